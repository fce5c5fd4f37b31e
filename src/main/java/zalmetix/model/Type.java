package zalmetix.model;

/**
 * Interface for the type of a measurement unit.
 */
public interface Type {

    /**
     * The measurement is a square measure.
     */
    int AREA = 100;
    
    
    /**
     * The measurement is a linear measure.
     */
    int LENGTH = 101;
    
    
    /**
     * The measurement is a mass measure.
     */
    int MASS = 102;
    
    
    /**
     * The measurement is a temperature scale.
     */
    int TEMPERATURE = 103;
    
    
    /**
     * The measurement is a timed parameter.
     */
    int TIME = 104;
    
    
    /**
     * The measurement is a volume measure.
     */
    int VOLUME = 105;
        
}
