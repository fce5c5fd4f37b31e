/*
 * Defines the US length unit names as string constants, each the exact key that
 * LengthModel.populateSingleEntry recognises.
 */
package zalmetix.length;

public interface USLength {



  
  /**
   * All values are lowercase and matching is case-sensitive, so these constants are the names
   * convert accepts.
   */
  public static final String MIL = "mil";
  public static final String POINT = "point";
  public static final String INCH = "inch";
  public static final String HAND = "hand";
  public static final String LINK = "link";
  public static final String FOOT = "foot";
  public static final String YARD = "yard";
  public static final String FATHOM = "fathom";
  public static final String ROD = "rod";
  public static final String CHAIN = "chain";
  public static final String FURLONG = "furlong";
  public static final String CABLE = "cable";
  public static final String MILE = "mile";
  public static final String LEAGUE = "league";
  

}
