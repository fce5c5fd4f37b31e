/*
 * Holds the Fahrenheit unit name, the only name TemperatureModel lists for the US standard.
 */
package zalmetix.temperature;

public interface USTemperature
{
	public String FAHRENHEIT   = "Fahrenheit";
}
