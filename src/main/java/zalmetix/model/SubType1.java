package zalmetix.model;

/**
 * Interface for the subtype1 of a measurement unit.
 */
public interface SubType1 extends SubType {

    /**
     * The measurement is a liquid volume.
     */
    int LIQUID_VOLUME = 200;


    /**
     * The measurement is a dry volume.
     */
    int DRY_VOLUME = 201;

}
