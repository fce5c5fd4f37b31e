/*
 * Names US customary liquid volume units as String constants, from the teaspoon up to the 55
 * gallon drum. Each barrel and drum name begins with its capacity in gallons written as digits.
 */
package zalmetix.volume;

public interface USLiquidVolume
{
	public String TEASPOON = "teaspoon";
	public String TABLESPOON = "tablespoon";
	public String CUP = "cup";
	public String GILL = "gill";
	public String LIQUID_PINT = "liquid pint";
	public String LIQUID_QUART = "liquid quart";
	public String GALLON = "gallon";
	public String THIRTY_ONE_GALLON_BARREL = "31 gallon barrel";
	public String THIRTY_ONE_AND_ONE_HALF_GALLON_BARREL = "31.50  gallon barrel";
	public String THIRTY_SIX_GALLON_BARREL = "36 gallon barrel";
	public String FORTY_GALLON_BARREL = "40 gallon barrel";
	public String FORTY_TWO_GALLON_BARREL = "42 gallon barrel";
	public String FIFTY_FIVE_GALLON_DRUM = "55 gallon drum";
}
