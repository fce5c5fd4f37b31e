package zalmetix.model;

/**
 * Interface for the possible measurement subtypes.
 */
public interface SubType {

    /**
     * The value when a measurement does not have any subtype.
     */
    public final static int NO_SUB_TYPE_DEFINED = -1;

}
