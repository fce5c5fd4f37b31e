/*
 * Names for SI area units. AreaModel uses them as keys of its measurement map, stores each one's
 * factor against square meter, and lists every constant here when getMeasurementNames is asked for
 * SI.
 */
package zalmetix.area;

/**
 * The SIArea interface defines all measurements used for area measurement
 * by SI that do not belong to the LengthModel class. All Length 
 * measurements are also given an Area measurement.
 */
public interface SIArea
{
	public static final String SQUARE_YOCTOMETER = "square yoctometer";
	public static final String SQUARE_ZEPTOMETER = "square zeptometer";
	public static final String SQUARE_ATTOMETER = "square attometer";
	public static final String SQUARE_FEMTOMETER = "square femtometer";
	public static final String SQUARE_PICOMETER = "square picometer";
	public static final String SQUARE_ANGSTROM = "square angstrom";
	public static final String SQUARE_NANOMETER = "square nanometer";
	public static final String SQUARE_MICROMETER = "square micrometer";
	public static final String SQUARE_MILLIMETER = "square millimeter";
	public static final String SQUARE_CENTIMETER = "square centimeter";
	public static final String SQUARE_DECIMETER = "square decimeter";
	/**
	 * AreaModel derives this one from the international foot length squared, about 0.0929 square
	 * meters, and files it under SI.
	 */
	public static final String SQUARE_INTERNATIONAL_FOOT = "square international foot";
	/**
	 * The SI base: AreaModel gives it a factor of 1 and measures every other name here against it.
	 */
	public static final String SQUARE_METER = "square meter";
	/**
	 * Are and square dekameter both get a factor of 100, and hectare and square hectometer both
	 * get 10^4, so each pair converts one-for-one.
	 */
	public static final String ARE = "are";
	public static final String SQUARE_DEKAMETER = "square dekameter";
	public static final String SQUARE_HECTOMETER = "square hectometer";
	public static final String SQUARE_KILOMETER = "square kilometer";
	public static final String HECTARE = "hectare";
	public static final String SQUARE_INTERNATIONAL_MILE = "square international mile";
	public static final String SQUARE_INTERNATIONAL_NAUTICAL_MILE = "square international nautical mile";
	public static final String SQUARE_MEGAMETER = "square megameter";
	public static final String SQUARE_GIGAMETER = "square gigameter";
	public static final String SQUARE_TERAMETER = "square terameter";
	public static final String SQUARE_PETAMETER = "square petameter";
	public static final String SQUARE_EXAMETER = "square exameter";
	public static final String SQUARE_ZETTAMETER = "square zettameter";
	public static final String SQUARE_YOTTAMETER = "square yottameter";
}
