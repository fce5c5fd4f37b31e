package zalmetix.area;

/**
 * The USArea interface defines all measurements used for Area measurements
 * by the US that do not belong to the LengthModel class. All Length 
 * measurements are also given an Area measurement.
 */
public interface USArea
{
	/**
	 * These strings double as map keys and display names. SQUARE_FOOT's value is "square feet",
	 * and lookups match the string, not the constant's name.
	 */
	public static final String SQUARE_MIL = "square mil";
	public static final String SQUARE_POINT = "square point";
	public static final String SQUARE_INCH = "square inch";
	public static final String SQUARE_HAND = "square hand";
	public static final String SQUARE_LINK = "square link";
	public static final String SQUARE_FOOT = "square feet";
	public static final String SQUARE_YARD = "square yard";
	public static final String SQUARE_FATHOM = "square fathom";
	public static final String SQUARE = "square";
	public static final String SQUARE_ROD = "square rod";
	public static final String SQUARE_CHAIN = "square chain";
	public static final String ACRE = "acre";
	public static final String SQUARE_FURLONG = "square furlong";
	public static final String SQUARE_CABLE = "square cable";
	public static final String SQUARE_MILE = "square mile";
	public static final String SECTION = "section";
	public static final String TOWNSHIP = "township";
	public static final String SQUARE_LEAGUE = "square league";
}
