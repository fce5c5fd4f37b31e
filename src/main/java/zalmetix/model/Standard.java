package zalmetix.model;

/**
 * Interface for the standard of a measurement unit.
 */
public interface Standard {

    /**
     * The measurement is actually an American standard unit.
     */
    int US = 400;


    /**
     * The measurement is actually a SI standard unit.
     */
    int SI = 401;

}
