/*
 * Defines the SI length unit names as string constants. Each value is the exact key that
 * LengthModel.populateSingleEntry matches and stores, and getMeasurementNames returns them in its
 * own order for the SI standard, which also happens to follow the order of this list.
 */
package zalmetix.length;

public interface SILength {


  public static final String YOCTOMETER = "yoctometer";
  public static final String ZEPTOMETER = "zeptometer";
  public static final String ATTOMETER = "attometer";
  public static final String FEMTOMETER = "femtometer";
  public static final String PICOMETER = "picometer";
  public static final String ANGSTROM = "angstrom";
  public static final String NANOMETER = "nanometer";
  public static final String MICROMETER = "micrometer";
  public static final String MILLIMETER = "millimeter";
  public static final String CENTIMETER = "centimeter";
  public static final String DECIMETER = "decimeter";
  /**
   * The value contains spaces, and matching is exact, so a caller must pass "international foot"
   * with one space and in lowercase.
   */
  public static final String INTERNATIONAL_FOOT =
    "international foot";
  public static final String METER = "meter";
  public static final String DECAMETER = "decameter";
  public static final String HEKTOMETER = "hektometer";
  public static final String KILOMETER = "kilometer";
  public static final String INTERNATIONAL_MILE =
    "international mile";
  public static final String INTERNATIONAL_NAUTICAL_MILE =
    "international nautical mile";
  public static final String MEGAMETER = "megameter";
  public static final String GIGAMETER = "gigameter";
  public static final String TERAMETER = "terameter";
  public static final String PETAMETER = "petameter";
  public static final String EXAMETER = "exameter";
  public static final String ZETTAMETER = "zettameter";
  public static final String YOTTAMETER = "yottameter";




  
}
