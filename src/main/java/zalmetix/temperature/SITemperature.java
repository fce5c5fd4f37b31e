/*
 * Names the two SI temperature units, Celsius and Kelvin, as String constants.
 */
package zalmetix.temperature;

public interface SITemperature
{
	public String CELSIUS      = "Celsius";
	public String KELVIN       = "Kelvin";
}
