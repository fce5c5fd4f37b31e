/*
 * Names US customary dry and cubic volume units as String constants, from the cubic mil up to the
 * cord. The constant for the non-cranberry fruit and vegetable barrel holds a short label rather
 * than its full name.
 */
package zalmetix.volume;

public interface USDryVolume 
{
	public String CUBIC_MIL = "cubic mil";
	public String CUBIC_POINT = "cubic point";
	public String CUBIC_INCH = "cubic inch";
	public String DRY_PINT = "dry pint";
	public String DRY_QUART = "dry quart";
	public String DRY_GALLON = "dry gallon";
	public String PECK = "peck";
	public String CUBIC_FOOT = "cubic foot";
	public String BUSHEL = "bushel";
	public String HEAPING_BUSHEL = "heaping bushel";
	public String STANDARD_BARREL_FOR_CRANBERRIES = "standard barrel for cranberries";
	public String STANDARD_BARREL_FOR_DRY_FRUIT_AND_VEGTABLES_EXCEPT_CRANBERRIES = "dry fruit vegtables barrel.";
	public String CUBIC_YARD = "cubic yard";
	public String CORD = "cord";
}
