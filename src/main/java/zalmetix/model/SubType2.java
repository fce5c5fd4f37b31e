package zalmetix.model;

/**
 * Interface for the subtype2 of a measurement unit.
 */
public interface SubType2 extends SubType{
    
    /**
     * The measurement is a mass measure by the Avoirdupois type units.
     */
    int AVOIRDUPOIS_MASS = 300;
     
     
     /**
      * The measurement is a mass measure by the Apothecaries' type units.
      */
     int APOTHECARIES_MASS = 301;
     
    
     /**
      * The measurement is a mass measure by the Troy type units.
      */
     int TROY_MASS = 302;
     
     
     /**
      * The measurement is a mass measure by the Metric type units.
      */
     int METRIC_SUB_TYPE2_MASS = 303;   
     
     
     /**
      * The measurement is a liquid volume useful for Apothecaries' conversions. 
      */
     int APOTHECARIES_LIQUID_VOLUME = 304;
     
     
     /**
      * The measurement is a temperature in Fahrenheit units.
      */
     int FAHRENHEIT_TEMPERATURE = 305;
     
     
     /**
      * The measurement is a temperature in Celsius units.
      */
     int CELSIUS_TEMPERATURE = 306;
     
     
     /**
      * The measurement is a temperature in Kelvin units.
      */
     int KELVIN_TEMPERATURE = 307;
     
     
     /**
      * The measurement is a linear dry volume.
      */
     int US_LINEAR_DRY_VOLUME = 308;
              
}
