/*
 * Keeps a table of named conversion factors and a name-keyed map of Measurement objects for
 * subclasses that implement the actual conversions. The constructor fills a default factor table
 * and copies it into a working table, and setConversionVariable may overwrite working entries only
 * under names the default table already holds. Nothing here adds measurements: the map is
 * protected so subclasses can fill it. The per-measurement getters look up the entry by name and
 * delegate to Measurement, turning most failures into IllegalArgumentException. A
 * PropertyChangeSupport with this instance as source is created at construction, while the
 * listener callback ignores every event.
 */
package zalmetix.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.HashMap;
import java.util.Vector;

import zalmetix.fractions.PropertyChangeSupportConstants;

/**
 * Base class for conversion models.
 */
public abstract class AbstractConversionModel 
implements Type, SubType1, SubType2, Standard, PropertyChangeListener, PropertyChangeSupportConstants {

    // ---------------------------------------------------------------
    // Begin class variable declarations
    // ---------------------------------------------------------------
    protected HashMap<String, Measurement> measurement_hm_ = new HashMap<>();
    /**
     * Working factors read by getConversionVariableValue; starts as a copy of the defaults and may
     * diverge through setConversionVariable.
     */
    private HashMap<String, Double> conversion_variables_hm_;
    /**
     * Fixed after construction; its key set is the whitelist of names setConversionVariable
     * accepts.
     */
    private HashMap<String, Double> conversion_variables_default_hm_ = new HashMap<>();
    /**
     * Same numeric value as NO_SUB_TYPE_DEFINED, which this class also inherits through SubType1
     * and SubType2.
     */
    public static final int UNDEFINED = -1;


    /**
     * Created in the constructor with this model as event source, so any listeners registered on
     * it see this instance as the source.
     */
    public PropertyChangeSupport propertyChangeSupport;
    

    /**
       * Creates a new <code>AbstractConversionModel</code> instance.
       * 
       */
    protected AbstractConversionModel() {

        // Default values of the conversion variables, keyed by conversion
        // variable name.
        conversion_variables_default_hm_.put("METERS_PER_INCH",new Double(0.0254));
        // Reciprocal of the entry above: 1 / 0.0254 ≈ 39.37008. Each pair is stored separately
        // rather than derived from the other.
        conversion_variables_default_hm_.put("INCHES_PER_METER",new Double(39.37008));

        // The linear factor squared: 0.0254 × 0.0254 = 0.00064516; the next entry is its
        // reciprocal, about 1550.0031.
        conversion_variables_default_hm_.put("SQUARE_METERS_PER_SQUARE_INCH",new Double(0.00064516));
        conversion_variables_default_hm_.put("SQUARE_INCHES_PER_SQUARE_METER",new Double(1550.0031000062));

        // Times 1000 gives 0.5506105, which agrees with LITERS_PER_DRY_PINT further down.
        conversion_variables_default_hm_.put("CUBIC_METERS_PER_DRY_PINT",new Double(0.0005506105));
        conversion_variables_default_hm_.put("DRY_PINTS_PER_CUBIC_METER",new Double(1816.166));
        conversion_variables_default_hm_.put("DRY_PINTS_PER_CUBIC_INCH",new Double(0.0297616));
        conversion_variables_default_hm_.put("CUBIC_INCHES_PER_DRY_PINT",new Double(33.6003125));

        // Reciprocal of LITERS_PER_TEASPOON: 1 / 0.00492892159375 ≈ 202.884.
        conversion_variables_default_hm_.put("TEASPOONS_PER_LITER",new Double(202.88413621105798));
        conversion_variables_default_hm_.put("LITERS_PER_TEASPOON",new Double(0.00492892159375));

        conversion_variables_default_hm_.put("CUBIC_METERS_PER_LITER",new Double(0.001));
        conversion_variables_default_hm_.put("LITERS_PER_CUBIC_METER",new Double(1000.0));

        // Agrees with the factors above: 202.884 teaspoons per liter × 0.55061 liters per dry pint
        // ≈ 111.71.
        conversion_variables_default_hm_.put("TEASPOONS_PER_DRY_PINT",new Double(111.71));
        conversion_variables_default_hm_.put("DRY_PINTS_PER_TEASPOON",new Double(0.00895175));
        conversion_variables_default_hm_.put("DRY_PINTS_PER_LITER", new Double(1.816166));
        conversion_variables_default_hm_.put("LITERS_PER_DRY_PINT", new Double(0.5506104618190187));

        conversion_variables_default_hm_.put("LIQUID_PINTS_PER_CUBIC_LITER",new Double(2.113376));
        conversion_variables_default_hm_.put("CUBIC_LITERS_PER_LIQUID_PINT",new Double(0.4731765));

        // Avoirdupois, apothecaries' / troy ounce and gram conversions.
        conversion_variables_default_hm_.put("AVOIRDUPOIS_OUNCES_PER_APOTHECARIES_OR_TROY_OUNCES",new Double(1.097143));
        conversion_variables_default_hm_.put("GRAMS_PER_AVOIRDUPOIS_OUNCE",new Double(28.349523125));
        conversion_variables_default_hm_.put("AVOIRDUPOIS_OUNCES_PER_GRAM",new Double(0.03527396));
        conversion_variables_default_hm_.put("APOTHECARIES_OR_TROY_OUNCES_PER_AVOIRDUPOIS_OUNCE",new Double(0.9114583));
        // Divided by GRAMS_PER_AVOIRDUPOIS_OUNCE gives 31.1034768 / 28.349523125 ≈ 1.097143, the
        // first factor in this group.
        conversion_variables_default_hm_.put("GRAMS_PER_APOTHECARIES_OR_TROY_OUNCE",new Double(31.1034768));
        conversion_variables_default_hm_.put("APOTHECARIES_OR_TROY_OUNCES_PER_GRAM",new Double(0.03215075));

        // HashMap to contain the possible entered, externally controlled, values for the conversion variables
        conversion_variables_hm_ = new HashMap<>();
        
        // Copies only the mapping; overriding a working entry later leaves the default table
        // unchanged.
        conversion_variables_hm_.putAll(conversion_variables_default_hm_);

        this.propertyChangeSupport = new PropertyChangeSupport( this );
        
    } // AbstractConversionModel()
    
    
    // required for interface PropertyChangeListener; does nothing here
    @Override
    public void propertyChange(PropertyChangeEvent propertychangeevent) {}
    
    
    // names of the measurements of the given type and sub type
    public abstract Vector getMeasurementNames(int type, int sub_type)
            throws IllegalArgumentException;


    //this need to be implemented to allow for calculations
    public abstract double convert(String from, double value_to_convert, String to)
            throws IllegalArgumentException;
    
    
    public abstract boolean populateSingleEntry(String key);


    /**
    * Overrides the value of an existing conversion variable.
    */
    public final void setConversionVariable(String conversion_variable_name, Double new_conversion_variable_value) {

      // Match the submitted conversion variable to those that were preloaded and actually exist
      if (!(conversion_variables_default_hm_.containsKey(conversion_variable_name))) {
        // Rejecting unknown names keeps the working table from gaining names with no default.
        throw new IllegalArgumentException("Conversion.setConversionVariable(String,Double): The provided conversion variable name doesn't currently exist as a default name.");
      }

      // Updates only this one entry, so overriding METERS_PER_INCH leaves INCHES_PER_METER as it
      // was. A null value is stored as given, after which getConversionVariableValue reports the
      // name as not found.
      conversion_variables_hm_.put(conversion_variable_name,new_conversion_variable_value);

    } // setConversionVariable()


    public double getConversionVariableValue(String conversion_variable_name){

      Double return_value = conversion_variables_hm_.get(conversion_variable_name);

      // A null here covers both an unknown name and a name whose value was set to null.
      if (return_value == null) {
        throw new IllegalArgumentException(
                "Conversion.getConversionVariableValue(String): conversion variable name " +
                conversion_variable_name + " not found."
        );
      }


      return return_value.doubleValue();

    } // getConversionVariableValue()


    /**
     * Returns null for an unknown name instead of throwing, unlike the getters below.
     */
    public Measurement getMeasurement(String measure_name) {

      return measurement_hm_.get(measure_name);

    }


    public boolean isUSMeasurement(String measure_name) {

      // An unknown name makes get return null, so this throws NullPointerException rather than
      // IllegalArgumentException. Measurement.getStandard(String) also throws when the key differs
      // from the measurement's own name.
      if(measurement_hm_.get(measure_name).getStandard(measure_name)==US)
        return true;
      else
        return false;

    }


    /**
     * Same lookup as isUSMeasurement, with the same failure on an unknown name, compared against
     * SI.
     */
    public boolean isSIMeasurement(String measure_name) {

      if(measurement_hm_.get(measure_name).getStandard(measure_name)==SI)
        return true;
      else
        return false;

    }


    public int getType(String measure_name) throws IllegalArgumentException {

      // The catch covers two cases: no entry for the key, and Measurement.getType(String)
      // rejecting a key that is not equal to the stored measurement name (for example key "inch"
      // with name "Inch"). Both surface with this one message.
      try {
        return measurement_hm_.get(measure_name).getType(measure_name);
      }catch (Exception e){
        throw new IllegalArgumentException("Fatal error: " + measure_name + " not found.");
      }

    } // getType()


    public int getSubType1(String measure_name) throws IllegalArgumentException {

      try {
        return measurement_hm_.get(measure_name).getSubType1(measure_name);
      }catch (Exception e){
        throw new IllegalArgumentException("Fatal error: " + measure_name + " not found.");
      }

    } // getSubType1()


    public int getSubType2(String measure_name) throws IllegalArgumentException {

      try {
        return measurement_hm_.get(measure_name).getSubType2(measure_name);
      }catch (Exception e){
        throw new IllegalArgumentException("Fatal error: " + measure_name + " not found.");
      }

    } // getSubType2()


    public int getStandard(String measure_name) throws IllegalArgumentException {

      try {
        return measurement_hm_.get(measure_name).getStandard(measure_name);
      }catch (Exception e){
        throw new IllegalArgumentException("Fatal error: " + measure_name + " not found.");
      }

    } // getStandard()


    /**
     * Returns the name stored in the Measurement, which can differ from the key used to find it.
     */
    public String getMeasurementName(String measure_name) {

      try {
        return measurement_hm_.get(measure_name).getMeasurementName();
      }catch (Exception e){
        throw new IllegalArgumentException("Fatal error: " + measure_name + " not found.");
      }

    } // getMeasurementName()
    

    public String getAbbreviation(String measure_name) {

      try {
        return measurement_hm_.get(measure_name).getAbbreviation();
      }catch (Exception e){
        throw new IllegalArgumentException("Fatal error: Initials for " + measure_name + " not found.");
      }

    } // getAbbreviation()


    /**
     * The map holds the Measurement objects themselves, so a setValue call on one returned by
     * getMeasurement shows up here.
     */
    public double getValue(String measure_name) {

      try {
        return measurement_hm_.get(measure_name).getValue();
      }catch (Exception e){
        throw new IllegalArgumentException("Fatal error: " + measure_name + " not found.");
      }

    } // getValue()


    public String getBaseMeasurement(String measure_name) {

      try {
        return measurement_hm_.get(measure_name).getBaseMeasurement();
      }catch (Exception e){
        throw new IllegalArgumentException("Fatal error: " + measure_name + " not found.");
      }

    } // getBaseMeasurement()

    
    /**
     * @return java.lang.String
     */
    public static final String getCopyright() {

	return "Copyright 2006-2010 Sample Author";

    } // getCopyright()

} // AbstractConversionModel class
