/*
 * Converts a value between Fahrenheit, Celsius and Kelvin, and lists the temperature unit names
 * for the US or SI standard. convert first registers each unit name in the inherited
 * measurement_hm_ through populateSingleEntry. It then checks that both names are temperatures and
 * picks a formula from their two sub-type codes. The static methods hold the arithmetic and can be
 * called directly; the Kelvin and Fahrenheit pair chains through Celsius.
 */
package zalmetix.temperature;

import java.util.Vector;

import zalmetix.model.AbstractConversionModel;
import zalmetix.model.Measurement;
import zalmetix.model.SubType2;

public class TemperatureModel extends AbstractConversionModel implements USTemperature,
																		 SITemperature,
																		 SubType2
{
	/**
	 * 0 degrees Celsius is 273.15 kelvin and the two degrees are the same size, so Celsius and
	 * Kelvin differ by this offset alone.
	 */
	private static final double CELSIUS_KELVIN_CONSTANT = 273.15;
	
	/**
	 * Returns the unit names for standard US (Fahrenheit) or SI (Celsius, then Kelvin).
	 * sub_type must be NO_SUB_TYPE_DEFINED, and any other standard throws.
	 */
	public Vector<String> getMeasurementNames(int measurement_standard, int sub_type)
	throws IllegalArgumentException
	{
		// Note that Temperatures do not have sub_types.
		if (sub_type != NO_SUB_TYPE_DEFINED)
		{
			throw new IllegalArgumentException(
					"TemperatureModel.convertMeasurementNames(int,int) The sub_type arg should be NO_SUB_TYPE_DEFINED.");
		}
		else
		{
			// Each known standard assigns texts and the default case throws, so the copy loop
			// below never sees null.
			String texts[] = null;
			
			switch(measurement_standard)
			{
				case US:
				{
					texts = new String[1];
					texts[0] = FAHRENHEIT;
					
					break;
				}
				
				case SI:
				{
					texts = new String[2];
					texts[0] = CELSIUS;
					texts[1] = KELVIN;
					
					break;
				}
				
				default:
				{
					throw new IllegalArgumentException("Measurement standard not recognized.");
				}
			}
			
			// A new Vector is built on each call, so a caller that changes it does not alter what
			// later calls return.
			Vector<String> v = new Vector<String>();
			for (int i = 0; i < texts.length; i ++)
			{
				v.add(texts[i]);		
			}
			
			return v;
		}
	}
	
	public double convert(String from_unit, double value, String to_unit)
	 throws IllegalArgumentException
	{
		// Both names are registered before either type check, so an unknown unit fails here first,
		// and each name is in measurement_hm_ before getType and getSubType2 are asked about it.
		if (populateSingleEntry(from_unit) == false)
		{
			throw new IllegalArgumentException("TemperatureModel.convert(String,double,String) The provided value " + from_unit + " is not a valid length type.");
		}
		
		if (populateSingleEntry(to_unit) == false)
		{
			throw new IllegalArgumentException("TemperatureModel.convert(String,double,String) The provided value " + to_unit + " is not a valid length type.");
		}
		
		// populateSingleEntry accepts any name already in measurement_hm_, so a name registered as
		// another kind of measurement gets past the checks above and is stopped here.
		if (getType(from_unit) != TEMPERATURE)
		{
			throw new IllegalArgumentException("TemperatureModel.convert(String,double,String) The provided value " + from_unit + " is not a temperature.");
		}

		if (getType(to_unit) != TEMPERATURE)
		{
			throw new IllegalArgumentException("TemperatureModel.convert(String,double,String) The provided value " + to_unit + " is not a temperature.");
		}

		// Stays -1.0 only when a sub-type code matches none of the three temperatures.
		double ret_val = -1.0;
		
		// The outer switch picks the source scale and the inner one the target, and the same-scale
		// pairs return value unchanged. For example, Kelvin 0 to Fahrenheit gives 0 - 273.15 =
		// -273.15 C, then 1.8 × -273.15 + 32 = -459.67 F, give or take floating-point rounding.
		switch(getSubType2(from_unit))
		{
			case FAHRENHEIT_TEMPERATURE:
			{
				switch(getSubType2(to_unit))
				{
					case FAHRENHEIT_TEMPERATURE:
					{
						ret_val = value;
						break;
					}
					
					case CELSIUS_TEMPERATURE:
					{
						ret_val = convertFahrenheitToCelsius(value);
						break;
					}
					
					case KELVIN_TEMPERATURE:
					{
						ret_val = convertFahrenheitToKelvin(value);
						break;
					}
				}
				
				break;
			}
			
			case CELSIUS_TEMPERATURE:
			{
				switch(getSubType2(to_unit))
				{
					case FAHRENHEIT_TEMPERATURE:
					{
						ret_val = convertCelsiusToFahrenheit(value);
						break;
					}
					
					case CELSIUS_TEMPERATURE:
					{
						ret_val = value;
						break;
					}
					
					case KELVIN_TEMPERATURE:
					{
						ret_val = convertCelsiusToKelvin(value);
						break;
					}
				}
				
				break;
			}
			
			case KELVIN_TEMPERATURE:
			{
				switch(getSubType2(to_unit))
				{
					case FAHRENHEIT_TEMPERATURE:
					{
						ret_val = convertKelvinToFahrenheit(value);
						break;
					}
					
					case CELSIUS_TEMPERATURE:
					{
						ret_val = convertKelvinToCelsius(value);
						break;
					}
					
					case KELVIN_TEMPERATURE:
					{
						ret_val = value;
						break;
					}
				}
				
				break;
			}	
		}
		
		return ret_val;
	} // convert(String,double,String)
	
	
	/**
	 * Creates the Measurement for one of the three temperature names on the first request and
	 * reuses it afterwards. It returns false only for a name that is neither already in the map
	 * nor one of those three.
	 */
	public boolean populateSingleEntry(String name)
	{
		if (measurement_hm_.get(name) != null)
		{
			return true;
		}
		else if (name.equals(FAHRENHEIT))
		{
			// The codes here must match those tested in convert: the type, the sub-type
			// and the standard.
			measurement_hm_.put(FAHRENHEIT, new Measurement(TEMPERATURE,   NO_SUB_TYPE_DEFINED,   FAHRENHEIT_TEMPERATURE, US,   FAHRENHEIT,  "F", -1.0, "degree"));
			return true;
		}
		else if (name.equals(CELSIUS))
		{
			measurement_hm_.put(CELSIUS, new     Measurement(TEMPERATURE,   NO_SUB_TYPE_DEFINED,   CELSIUS_TEMPERATURE,    SI,   CELSIUS,  "C", -1.0, "degree"));
			return true;
		}
		else if (name.equals(KELVIN))
		{
			measurement_hm_.put(KELVIN, new   Measurement(TEMPERATURE,   NO_SUB_TYPE_DEFINED,   KELVIN_TEMPERATURE,    SI,   KELVIN,  "K", -1.0, "degree"));
			return true;
		}
		
		return false;
	} // populateSingleEntry(String)
	
	// Static Conversion Methods
	public static final double convertCelsiusToKelvin(double celsius)
	{
		return celsius + CELSIUS_KELVIN_CONSTANT;
	}
	
	public static final double convertKelvinToCelsius(double kelvin)
	{
		return kelvin - CELSIUS_KELVIN_CONSTANT;
	}
	
	public static final double convertCelsiusToFahrenheit(double celsius)
	{
		// 1.8 is 9/5, the ratio of degree sizes: 100 C gives 180 + 32 = 212 F.
		return ((1.8*celsius) + 32);
	}
	
	public static final double convertFahrenheitToCelsius(double fahrenheit)
	{
		// The multiplier is 5/9 as a double, undoing the formula above: 212 F gives 180 × 5/9 =
		// 100 C, though a round trip can differ from its input in the last bits.
		return (0.5555555555555556 * (fahrenheit - 32));
	}
	
	public static final double convertKelvinToFahrenheit(double kelvin)
	{
		return convertCelsiusToFahrenheit(convertKelvinToCelsius(kelvin));
	}
	
	public static final double convertFahrenheitToKelvin(double fahrenheit)
	{
		// 32 F goes through Celsius as 0 C and comes out as 273.15 K.
		return convertCelsiusToKelvin(convertFahrenheitToCelsius(fahrenheit));
	}
}
