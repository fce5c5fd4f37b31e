package zalmetix.temperature;

import java.util.Vector;

import zalmetix.model.AbstractConversionModel;
import zalmetix.model.Measurement;
import zalmetix.model.SubType2;

/**
 * Implementing the unit-name interfaces lets FAHRENHEIT, CELSIUS and KELVIN be used here without
 * qualification.
 */
public class TemperatureModel extends AbstractConversionModel implements USTemperature,
																		 SITemperature,
																		 SubType2
{
	/**
	 * Offset between the two scales: 0 °C is 273.15 K.
	 */
	private static final double CELSIUS_KELVIN_CONSTANT = 273.15;
	
	/**
	 * Returns the unit names for standard 400 (US: Fahrenheit) or 401 (SI: Celsius, then Kelvin).
	 * sub_type must be -1, and any other standard throws.
	 */
	public Vector<String> getMeasurementNames(int measurement_standard, int sub_type)
	throws IllegalArgumentException
	{
		// Note that Temperatures do not have sub_types.
		if (sub_type != -1)
		{
			throw new IllegalArgumentException(
					"TemperatureModel.convertMeasurementNames(int,int) The sub_type arg should be NO_SUB_TYPE_DEFINED.");
		}
		else
		{
			String texts[] = null;
			Object object = null;
			
			switch(measurement_standard)
			{
				case 400: // US standard
				{
					texts = new String[1];
					texts[0] = FAHRENHEIT;
					
					break;
				}
				
				case 401: // SI standard
				{
					texts = new String[2];
					texts[0] = CELSIUS;
					texts[1] = KELVIN;
					
					break;
				}
				
				default:
				{
					// Throwing here guarantees texts is non-null when the copy loop runs.
					throw new IllegalArgumentException("Measurement standard not recognized.");
				}
			}
			
			Vector<String> v = new Vector<String>();
			for (int i = 0; i < texts.length; i ++)
			{
				v.add(texts[i]);		
			}
			
			return v;
		}
	}
	
	/**
	 * Both names must be one of the three temperature names, or IllegalArgumentException is
	 * thrown. Converting a unit to itself returns value unchanged.
	 */
	public double convert(String from_unit, double value, String to_unit)
	 throws IllegalArgumentException
	{
		// Registers the name on first use; unknown names return false.
		if (populateSingleEntry(from_unit) == false)
		{
			throw new IllegalArgumentException("TemperatureModel.convert(String,double,String) The provided value " + from_unit + " is not a valid length type.");
		}
		
		if (populateSingleEntry(to_unit) == false)
		{
			throw new IllegalArgumentException("TemperatureModel.convert(String,double,String) The provided value " + to_unit + " is not a valid length type.");
		}
		
		// 103 is the temperature type
		if (getType(from_unit) != 103)
		{
			throw new IllegalArgumentException("TemperatureModel.convert(String,double,String) The provided value " + from_unit + " is not a temperature.");
		}

		if (getType(to_unit) != 103)
		{
			throw new IllegalArgumentException("TemperatureModel.convert(String,double,String) The provided value " + to_unit + " is not a temperature.");
		}

		// Stays -1.0 only when a sub-type code matches none of 305, 306 or 307.
		double ret_val = -1.0;
		
		// Sub types: 305 Fahrenheit, 306 Celsius, 307 Kelvin
		switch(getSubType2(from_unit))
		{
			case 305:
			{
				switch(getSubType2(to_unit))
				{
					case 305:
					{
						ret_val = value;
						break;
					}
					
					case 306:
					{
						ret_val = convertFahrenheitToCelsius(value);
						break;
					}
					
					case 307:
					{
						ret_val = convertFahrenheitToKelvin(value);
						break;
					}
				}
				
				break;
			}
			
			case 306:
			{
				switch(getSubType2(to_unit))
				{
					case 305:
					{
						ret_val = convertCelsiusToFahrenheit(value);
						break;
					}
					
					case 306:
					{
						ret_val = value;
						break;
					}
					
					case 307:
					{
						ret_val = convertCelsiusToKelvin(value);
						break;
					}
				}
				
				break;
			}
			
			case 307:
			{
				switch(getSubType2(to_unit))
				{
					case 305:
					{
						ret_val = convertKelvinToFahrenheit(value);
						break;
					}
					
					case 306:
					{
						ret_val = convertKelvinToCelsius(value);
						break;
					}
					
					case 307:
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
	 * Matching uses String.equals, so names are case-sensitive and must match the constants
	 * exactly. A name already in measurement_hm_ is not registered again.
	 */
	public boolean populateSingleEntry(String name)
	{
		if (measurement_hm_.get(name) != null)
		{
			return true;
		}
		else if (name.equals(FAHRENHEIT))
		{
			// The codes here must match those tested in convert: 103 is temperature, 305/306/307
			// are the sub-types, and 400 is US while 401 is SI.
			measurement_hm_.put(FAHRENHEIT, new Measurement(103,   -1,   305, 400,   FAHRENHEIT,  "F", -1.0, "degree"));
			return true;
		}
		else if (name.equals(CELSIUS))
		{
			measurement_hm_.put(CELSIUS, new     Measurement(103,   -1,   306,    401,   CELSIUS,  "C", -1.0, "degree"));
			return true;
		}
		else if (name.equals(KELVIN))
		{
			measurement_hm_.put(KELVIN, new   Measurement(103,   -1,   307,    401,   KELVIN,  "K", -1.0, "degree"));
			return true;
		}
		
		return false;
	} // populateSingleEntry(String)
	
	// Static Conversion Methods
	public static final double convertCelsiusToKelvin(double celsius)
	{
		// For example, 25 °C gives 298.15 K.
		return celsius + CELSIUS_KELVIN_CONSTANT;
	}
	
	public static final double convertKelvinToCelsius(double kelvin)
	{
		return kelvin - CELSIUS_KELVIN_CONSTANT;
	}
	
	public static final double convertCelsiusToFahrenheit(double celsius)
	{
		// For example, 100 °C gives 1.8*100 + 32 = 212 °F.
		return ((1.8*celsius) + 32);
	}
	
	public static final double convertFahrenheitToCelsius(double fahrenheit)
	{
		// The factor is 5/9 as a double. For example, 212 °F gives about 100 °C, subject to
		// floating-point rounding.
		return (0.5555555555555556 * (fahrenheit - 32));
	}
	
	public static final double convertKelvinToFahrenheit(double kelvin)
	{
		// Goes through Celsius. For example, 0 K gives -273.15 °C, which is -459.67 °F.
		return convertCelsiusToFahrenheit(convertKelvinToCelsius(kelvin));
	}
	
	public static final double convertFahrenheitToKelvin(double fahrenheit)
	{
		// Goes through Celsius. For example, 32 °F gives 0 °C, which is 273.15 K.
		return convertCelsiusToKelvin(convertFahrenheitToCelsius(fahrenheit));
	}
}
