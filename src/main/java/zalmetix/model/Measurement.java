package zalmetix.model;

/**
 *  A generic measurement contains the following basic attributes: name,
 *  initials or abbreviations, type, subtype1, subtype2, standard, value, and
 *  base_measurement.
 */
public class Measurement implements Type, SubType1, SubType2, Standard {

    private String name_;
    private String initials_;

    /**
     * These hold codes from Type, SubType1, SubType2 and Standard, and only the constructor sets
     * them. A code the constructor does not accept leaves the field at 0, which matches none of
     * those constants.
     */
    private int type_;
    private int sub_type1_;
    private int sub_type2_;
    private int standard_;
    /**
     * This is the only field that can change after construction, through setValue.
     */
    private double value_;
    private String base_measurement_;


    /**
     * Creates a new <code>Measurement</code> instance without sub types.
     * 
     * @param type      A valid type associated to this measurement.
     * @param standard  A valid standard associated to this measurement.
     * @param name      A valid measure_name.
     * @param initials  A valid abbreviation.
     * @param value     A valid value for that measurement unit.
     * @param baseMeasurement  A valid base measurement.
     */
    public Measurement(int type, int standard, String name, String initials, double value, String baseMeasurement)
    {
        // Both sub types become NO_SUB_TYPE_DEFINED (-1), not 0.
        this(type, NO_SUB_TYPE_DEFINED, NO_SUB_TYPE_DEFINED, standard, name, initials, value, baseMeasurement);
    }


    /**
     * Creates a new <code>Measurement</code> instance.
     * 
     * @param type      A valid type associated to this measurement.
     * @param sub_type1 A valid sub_type associated to this measurement.
     * @param standard  A valid standard associated to this measurement.
     * @param name      A valid measure_name.
     * @param initials  A valid abbreviation.
     * @param value     A valid value for that measurement unit.
     * @param baseMeasurement  A valid base measurement.
     */
    public Measurement(int type,int sub_type1,int standard,
            String name,String initials,double value,
            String baseMeasurement) {

        // sub_type2 becomes NO_SUB_TYPE_DEFINED (-1).
        this(type,sub_type1,NO_SUB_TYPE_DEFINED,standard,
                name,initials,value,baseMeasurement);

    } // Measurement()


    /**
     * Creates a new <code>Measurement</code> instance.
     * 
     * @param type        A valid type associated to this measurement.
     * @param sub_type1   A valid sub_type1 associated to this measurement.
     * @param sub_type2   A valid sub_type2 associated to this measurement.
     * @param standard    A valid standard associated to this measurement.
     * @param name        A valid measurement name.
     * @param initials    A valid abbreviation.
     * @param value       A valid value for that measurement unit.
     * @param baseMeasurement  A valid base measurement.
     */
    public Measurement(int type, int sub_type1, int sub_type2,
            int standard, String name, String initials, double value,
            String baseMeasurement) {

        super();

        // Unknown codes are ignored and leave the field at 0.
        This_type:
            switch (type) {                                           // case TYPE
                // The switches only filter single codes. They do not check that the combination
                // fits, so a TEMPERATURE type may carry a DRY_VOLUME sub type.
                case AREA:
                    this.type_=type;
                    break This_type;

                case LENGTH:
                    this.type_=type;
                    break This_type;

                case MASS:
                    this.type_=type;
                    break This_type;

                case TEMPERATURE:
                    this.type_=type;
                    break This_type;

                case TIME:
                    this.type_=type;
                    break This_type;

                case VOLUME:
                    this.type_=type;
                    break This_type;

                default:
                    ;

            } // switch type

        This_sub_type1:
            switch (sub_type1){                                       // case SUB_TYPE1
                // -1 needs its own case. Without it the field would stay 0, and getSubType1 could
                // never return NO_SUB_TYPE_DEFINED.
                case NO_SUB_TYPE_DEFINED:
                    this.sub_type1_ = sub_type1;
                    break This_sub_type1;

                case LIQUID_VOLUME:
                    this.sub_type1_ = sub_type1;
                    break This_sub_type1;

                case DRY_VOLUME:
                    this.sub_type1_ = sub_type1;
                    break This_sub_type1;

                default:
                    ;

            } // switch sub_type1

        This_sub_type2:
            switch (sub_type2){                                       // case SUB_TYPE2
                // This case is listed for the same reason as in the sub_type1 switch.
                case NO_SUB_TYPE_DEFINED:
                    this.sub_type2_ = sub_type2;
                    break This_sub_type2;

                case AVOIRDUPOIS_MASS:
                    this.sub_type2_ = sub_type2;
                    break This_sub_type2;

                case APOTHECARIES_MASS:
                    this.sub_type2_ = sub_type2;
                    break This_sub_type2;

                case TROY_MASS:
                    this.sub_type2_ = sub_type2;
                    break This_sub_type2;

                case METRIC_SUB_TYPE2_MASS:
                    this.sub_type2_ = sub_type2;
                    break This_sub_type2;
                // SubType2 mixes mass, volume and temperature codes, and none of them is tied to
                // the type passed in.
                case APOTHECARIES_LIQUID_VOLUME:
                    this.sub_type2_ = sub_type2;
                    break This_sub_type2;

                case FAHRENHEIT_TEMPERATURE:
                    this.sub_type2_ = sub_type2;
                    break This_sub_type2;

                case CELSIUS_TEMPERATURE:
                    this.sub_type2_ = sub_type2;
                    break This_sub_type2;

                case KELVIN_TEMPERATURE:
                    this.sub_type2_ = sub_type2;
                    break This_sub_type2;

                case US_LINEAR_DRY_VOLUME:
                    this.sub_type2_ = sub_type2;
                    break This_sub_type2;

                default:
                    ;

            } // switch sub_type2

        This_standard:
            switch (standard){                                        // case STANDARD
                // An unknown standard leaves 0, so neither US (400) nor SI (401) matches. The
                // model's isUSMeasurement and isSIMeasurement then both return false.
                case US:
                    this.standard_ = standard;
                    break This_standard;

                case SI:
                    this.standard_ = standard;
                    break This_standard;

                default:
                    ;

            } // switch standard


        // The strings are stored without checks. With a null name, every name-checked getter
        // rejects any argument, because equals(null) is false.
        this.name_ = name;
        this.initials_ = initials;
        this.value_ = value;
        this.base_measurement_ = baseMeasurement;

    } // Measurement()


    /**
     * @param measure_name name of measurement.
     * @return the type of the measurement unit
     */
    public int getType(String measure_name) throws IllegalArgumentException {

        // The comparison is exact and case-sensitive. A null argument throws NullPointerException
        // rather than IllegalArgumentException.
        if (!measure_name.equals(getMeasurementName())) {
            throw new IllegalArgumentException("Fatal error: " + measure_name
                    + " does not match the measurement name of the current instance.");
        }
        return type_;

    } // getType()


    /**
     * Returns the same field as the overload above, without the name check.
     */
    public int getType() {
        return type_;
    } // getType()


    /**
     * @param measure_name name of measurement.
     * @return the sub type of the measurement unit
     */
    public int getSubType1(String measure_name) throws IllegalArgumentException {

        if (!measure_name.equals(getMeasurementName())) {
            throw new IllegalArgumentException("Fatal error: " + measure_name
                    + " does not match the measurement name of the current instance.");
        }
        return sub_type1_;

    } // getSubType1()


    public int getSubType1() {
        return sub_type1_;
    } // getSubType1()


    /**
     * @param measure_name name of measurement.
     * @return the sub type of the measurement unit
     */
    public int getSubType2(String measure_name) throws IllegalArgumentException {

        if (!measure_name.equals(getMeasurementName())) {
            throw new IllegalArgumentException("Fatal error: " + measure_name
                    + " does not match the measurement name of the current instance.");
        }
        return sub_type2_;

    } // getSubType2()


    public int getSubType2() {
        return sub_type2_;
    } // getSubType2()


    /**
     * @param measure_name name of measurement.
     * @return the standard of the measurement unit (US or SI)
     */
    public int getStandard(String measure_name) throws IllegalArgumentException {

        if (!measure_name.equals(getMeasurementName())) {
            throw new IllegalArgumentException("Fatal error: " + measure_name
                    + " does not match the measurement name of the current instance.");
        }
        return standard_;

    } // getStandard()


    public int getStandard() {
        return standard_;
    } // getStandard()


    public String getMeasurementName() {
        return name_;
    } // getMeasurementName()


    public String getAbbreviation() {
        return initials_;
    } // getAbbreviation()


    /**
     * Accepts any value, not only temperatures. The model's getMeasurement returns this same
     * instance, so a change made here shows in the model's getValue.
     */
    public void setValue(double value) {
        this.value_ = value;
    } // setValue()


    public double getValue() {
        return value_;
    } // getValue


    public String getBaseMeasurement() {
        return base_measurement_;
    } // getBaseMeasurement

} // Measurement class
