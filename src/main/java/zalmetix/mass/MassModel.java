package zalmetix.mass;

import java.util.Vector;

import zalmetix.model.AbstractConversionModel;
import zalmetix.model.Measurement;

/** handles conversion of mass measurements. */
public class MassModel extends AbstractConversionModel implements AvoirdupoisMass, ApothecariesMass, TroyMass, SIMass
{

    /**
     * Each field is set once, as the instance is built, by name lookup, and keeps the number read
     * then.
     */
    double AVOIRDUPOIS_OUNCES_PER_APOTHECARIES_OR_TROY_OUNCES = getConversionVariableValue("AVOIRDUPOIS_OUNCES_PER_APOTHECARIES_OR_TROY_OUNCES");
    double GRAMS_PER_AVOIRDUPOIS_OUNCE = getConversionVariableValue("GRAMS_PER_AVOIRDUPOIS_OUNCE");
    double AVOIRDUPOIS_OUNCES_PER_GRAM = getConversionVariableValue("AVOIRDUPOIS_OUNCES_PER_GRAM");
    double APOTHECARIES_OR_TROY_OUNCES_PER_AVOIRDUPOIS_OUNCE = getConversionVariableValue("APOTHECARIES_OR_TROY_OUNCES_PER_AVOIRDUPOIS_OUNCE");
    double GRAMS_PER_APOTHECARIES_OR_TROY_OUNCE = getConversionVariableValue("GRAMS_PER_APOTHECARIES_OR_TROY_OUNCE");
    double APOTHECARIES_OR_TROY_OUNCES_PER_GRAM = getConversionVariableValue("APOTHECARIES_OR_TROY_OUNCES_PER_GRAM");

    /**
     * gets the mass measurement names for a standard (400 US, 401 SI) and subtype
     * (300 avoirdupois, 301 apothecaries, 302 troy, -1 default list).
     */
    public Vector<String> getMeasurementNames(int standard, int subType) throws IllegalArgumentException
    {
        Vector<String> M_Names = null;
        String temp[] = null;

        // The codes match those stored by populateSingleEntry: standards 400 and 401, subtypes 300
        // to 302.
        switch (standard)
        {
            case 400: // US standard
            switch (subType)
            {
                // Subtype -1 gives the same eight names as 300.
                case -1: // default to the avoirdupois measurements
                temp = new String[]
                {
                    // avoirdupois weights
                    GRAIN_AVOIRDUPOIS, DRAM_AVOIRDUPOIS, OUNCE_AVOIRDUPOIS, POUND_AVOIRDUPOIS,
                    SHORT_HUNDREDWEIGHT_AVOIRDUPOIS, LONG_HUNDREDWEIGHT_AVOIRDUPOIS,
                    SHORT_TON_AVOIRDUPOIS, LONG_TON_AVOIRDUPOIS
                };

                // A new Vector is built on every call, so a caller may change it without affecting
                // later calls.
                M_Names = new Vector<String>();
                for ( int i = 0; i < temp.length; i++ )
                    M_Names.add(temp[i]);
                break;

                case 300: // avoirdupois
                temp = new String[]
                {
                    GRAIN_AVOIRDUPOIS, DRAM_AVOIRDUPOIS, OUNCE_AVOIRDUPOIS, POUND_AVOIRDUPOIS,
                    SHORT_HUNDREDWEIGHT_AVOIRDUPOIS, LONG_HUNDREDWEIGHT_AVOIRDUPOIS,
                    SHORT_TON_AVOIRDUPOIS, LONG_TON_AVOIRDUPOIS
                };

                M_Names = new Vector<String>();
                for ( int i = 0; i < temp.length; i++ )
                    M_Names.add(temp[i]);
                break;

                case 301: // apothecaries
                temp = new String[]
                {
                    GRAIN_APOTHECARIES, SCRUPLE_APOTHECARIES,
                    DRAM_APOTHECARIES, OUNCE_APOTHECARIES, POUND_APOTHECARIES
                };

                M_Names = new Vector<String>();
                for ( int i = 0; i < temp.length; i++ )
                    M_Names.add(temp[i]);
                break;

                case 302: // troy
                temp = new String[]
                {
                    GRAIN_TROY, PENNYWEIGHT_TROY, OUNCE_TROY, POUND_TROY
                };

                M_Names = new Vector<String>();
                for ( int i = 0; i < temp.length; i++ )
                    M_Names.add(temp[i]);
                break;

                default:
                throw new IllegalArgumentException("US measurement sub type not recognized.");
            };
            break;

            case 401: // SI standard
            switch (subType)
            {
                case -1:
                // SI names come only as one list; subtype 303, used by convert, is not accepted
                // here.
                temp = new String[]
                {
                    YOCTOGRAM, ZEPTOGRAM, ATTOGRAM, FEMTOGRAM, PICOGRAM,
                    NANOGRAM, MICROGRAM, GAMMA, MILLIGRAM, CARAT, CENTIGRAM, DECIGRAM,
                    GRAM, ASSAY_TON, DECKAGRAM, HECTOGRAM, KILOGRAM, METRIC_TON, MEGAGRAM, GIGAGRAM,
                    TERAGRAM, PETAGRAM, EXAGRAM, ZETTAGRAM, YOTTAGRAM
                };

                M_Names = new Vector<String>();
                for ( int i = 0; i < temp.length; i++ )
                    M_Names.add(temp[i]);
                break;

                default:
                // Any SI subtype other than -1 returns null instead of throwing, unlike the US
                // branch, so callers must check for null.
                return null;
            };
            break;

            default:
            throw new IllegalArgumentException("Measurement standard not recognized.");
        };

        return M_Names;
    }

    /** converts between two mass units */
    public double convert(String fromUnit, double value, String toUnit) throws IllegalArgumentException
    {
        // populateSingleEntry both checks the name and puts its Measurement into measurement_hm_,
        // for both units, before any getType, getStandard or getSubType2 call. A null unit throws
        // NullPointerException from equals, not IllegalArgumentException. The value is not
        // range-checked: zero converts to zero and a negative value keeps its sign.
        if ( !populateSingleEntry(fromUnit) )
            throw new IllegalArgumentException("MassModel.convert(String,double,String) The provided value " +
                                               fromUnit + " is not a valid mass type.");
        if ( !populateSingleEntry(toUnit) )
            throw new IllegalArgumentException("MassModel.convert(String,double,String) The provided value " +
                                               toUnit + " is not a valid mass type.");

        // 102 is the mass type
        if ( getType(fromUnit) != 102 )
            throw new IllegalArgumentException("Mass.convert(String,double,String) The provided value " + fromUnit +
                                               " is not a mass type.");
        if ( getType(toUnit) != 102 )
            throw new IllegalArgumentException("Mass.convert(String,double,String) The provided value " + toUnit +
                                               " is not a mass type.");

        // standards: 400 US, 401 SI; subtypes: 300 avoirdupois, 301 apothecaries, 302 troy, 303 SI
        switch (getStandard(fromUnit))
        {
            // Every path inside returns or throws, so control never falls through into case 401.
            case 400:
            switch (getStandard(toUnit))
            {
                case 400:
                switch (getSubType2(fromUnit))
                {
                    case 300:
                    switch (getSubType2(toUnit))
                    {
                        case 300:
                        // Same family: value times the ratio of the two ounce-based values.
                        // Example: 3 lb avdp to dr avdp is 3 * 16.0 / 0.0625 = 768.
                        return value * (getValue(fromUnit) / getValue(toUnit));

                        case 301:
                        case 302:
                        return value * (APOTHECARIES_OR_TROY_OUNCES_PER_AVOIRDUPOIS_OUNCE) *
                               (getValue(fromUnit) / getValue(toUnit));

                        case 303:
                        return value * (GRAMS_PER_AVOIRDUPOIS_OUNCE) * (getValue(fromUnit) / getValue(toUnit));

                        default:
                        throw new IllegalArgumentException("MassModel.convert(String,double,String) The subtype2 is not recognized.");
                    }

                    case 301:
                    case 302:
                    switch (getSubType2(toUnit))
                    {
                        case 300:
                        return value * (AVOIRDUPOIS_OUNCES_PER_APOTHECARIES_OR_TROY_OUNCES) *
                               (getValue(fromUnit) / getValue(toUnit));

                        case 301:
                        case 302:
                        // Apothecaries and troy both store a 480-grain ounce, so no factor is
                        // needed. Example: 1 lb ap to dwt is 12.0 / 0.05 = 240.
                        return value * (getValue(fromUnit) / getValue(toUnit));

                        case 303:
                        return value * (GRAMS_PER_APOTHECARIES_OR_TROY_OUNCE) * (getValue(fromUnit) / getValue(toUnit));

                        default:
                        throw new IllegalArgumentException("MassModel.convert(String,double,String) The subtype2 is not recognized.");
                    }

                    default:
                    throw new IllegalArgumentException("MassModel.convert(String,double,String) The subtype2 is not recognized.");
                }

                // US source to SI target: value * getValue(fromUnit) gives ounces, the per-ounce
                // factor gives grams, and dividing by the SI unit's gram value gives the target.
                // Example: 1 lb avdp to kg is 16.0 * GRAMS_PER_AVOIRDUPOIS_OUNCE / 1000.
                case 401:
                switch (getSubType2(fromUnit))
                {
                    case 300:
                    return value * (GRAMS_PER_AVOIRDUPOIS_OUNCE) * (getValue(fromUnit) / getValue(toUnit));

                    case 301:
                    case 302:
                    return value * (GRAMS_PER_APOTHECARIES_OR_TROY_OUNCE) * (getValue(fromUnit) / getValue(toUnit));

                    case 303:
                    return value * (getValue(fromUnit) / getValue(toUnit));

                    default:
                    throw new IllegalArgumentException("MassModel.convert(String,double,String) The subtype2 is not recognized.");
                }

                default:
                throw new IllegalArgumentException("MassModel.convert(String,double,String) The standard is not recognized.");
            }

            // For an SI source the branch follows the target's subtype, since every SI entry
            // carries subtype 303.
            case 401:
            switch (getStandard(toUnit))
            {
                // SI to US: grams become ounces of the target family, then are divided by the
                // target's ounce value. Example: 1000 g to lb avdp is 1000 * 1.0 *
                // AVOIRDUPOIS_OUNCES_PER_GRAM / 16.0.
                case 400:
                switch (getSubType2(toUnit))
                {
                    case 300:
                    return value * (AVOIRDUPOIS_OUNCES_PER_GRAM) * (getValue(fromUnit) / getValue(toUnit));

                    case 301:
                    case 302:
                    return value * (APOTHECARIES_OR_TROY_OUNCES_PER_GRAM) * (getValue(fromUnit) / getValue(toUnit));

                    case 303:
                    return value * (getValue(fromUnit) / getValue(toUnit));

                    default:
                    throw new IllegalArgumentException("MassModel.convert(String,double,String) The subtype2 is not recognized.");
                }

                case 401:
                switch (getSubType2(toUnit))
                {
                    case 300:
                    return value * (AVOIRDUPOIS_OUNCES_PER_GRAM) * (getValue(fromUnit) / getValue(toUnit));

                    case 301:
                    case 302:
                    return value * (APOTHECARIES_OR_TROY_OUNCES_PER_GRAM) * (getValue(fromUnit) / getValue(toUnit));

                    // Both SI: the ratio of gram values. Example: 2.5 kg to mg is 2.5 * 1000 /
                    // 0.001 = 2,500,000.
                    case 303:
                    return value * (getValue(fromUnit) / getValue(toUnit));

                    default:
                    throw new IllegalArgumentException("MassModel.convert(String,double,String) The subtype2 is not recognized.");
                }

                default:
                throw new IllegalArgumentException("MassModel.convert(String,double,String) The standard is not recognized.");
            }

            default:
        };

        // Reached only when getStandard(fromUnit) is neither 400 nor 401. Callers cannot tell it
        // from a real result of -1.0, such as -1 g converted to g.
        return -1.0;
    }

    /** adds the named mass measurement to the measurement map; returns false if the name is not a mass unit. */
    public boolean populateSingleEntry(String singleEntry)
    {

        // Matching is exact and case-sensitive against the interface constants. Every call builds
        // a new Measurement and puts it again, even if the name was added before. Besides type 102
        // (mass), each entry holds subtype and standard; the value is this unit expressed in the
        // base unit named last.
        if ( singleEntry.equals(GRAIN_AVOIRDUPOIS))
        {
            // 0.002285714 is 1/437.5 ounce, so a 16-ounce pound holds 7000 grains.
            measurement_hm_.put(GRAIN_AVOIRDUPOIS,
                new Measurement(102, -1, 300, 400,
                GRAIN_AVOIRDUPOIS, "gr avdp", 0.002285714, "avdp oz"));

            return true;
        }
        else if ( singleEntry.equals(DRAM_AVOIRDUPOIS))
        {
            measurement_hm_.put(DRAM_AVOIRDUPOIS,
                new Measurement(102, -1, 300, 400,
                DRAM_AVOIRDUPOIS, "dr avdp", .0625, "avdp oz"));

             return true;
        }
        else if ( singleEntry.equals(OUNCE_AVOIRDUPOIS))
        {
            measurement_hm_.put(OUNCE_AVOIRDUPOIS,
                new Measurement(102, -1, 300, 400,
                OUNCE_AVOIRDUPOIS, "oz avdp", 1, "avdp oz"));

            return true;
        }
        else if ( singleEntry.equals(POUND_AVOIRDUPOIS))
        {
            measurement_hm_.put(POUND_AVOIRDUPOIS,
                new Measurement(102, -1, 300, 400,
                POUND_AVOIRDUPOIS, "lb avdp", 16.0, "avdp oz"));

            return true;
        }
        else if ( singleEntry.equals(SHORT_HUNDREDWEIGHT_AVOIRDUPOIS))
        {
            // Hundredweights and tons are stored in ounces: 100 lb = 1600 oz and 112 lb = 1792 oz.
            measurement_hm_.put(SHORT_HUNDREDWEIGHT_AVOIRDUPOIS,
                new Measurement(102, -1, 300, 400,
                SHORT_HUNDREDWEIGHT_AVOIRDUPOIS, "cwt avdp", 100.0 * 16.0, "avdp oz"));

            return true;
        }
        else if ( singleEntry.equals(LONG_HUNDREDWEIGHT_AVOIRDUPOIS))
        {
            measurement_hm_.put(LONG_HUNDREDWEIGHT_AVOIRDUPOIS,
                new Measurement(102, -1, 300, 400,
                LONG_HUNDREDWEIGHT_AVOIRDUPOIS, "long cwt avdp", 112.0 * 16.0, "avdp oz"));

            return true;
        }
        else if ( singleEntry.equals(SHORT_TON_AVOIRDUPOIS))
        {
            // Tons likewise: 2000 lb = 32000 oz and 2240 lb = 35840 oz.
            measurement_hm_.put(SHORT_TON_AVOIRDUPOIS,
                new Measurement(102, -1, 300, 400,
                SHORT_TON_AVOIRDUPOIS, "short ton avdp", 2000.0 * 16.0, "avdp oz"));

            return true;
        }
        else if ( singleEntry.equals(LONG_TON_AVOIRDUPOIS))
        {
            measurement_hm_.put(LONG_TON_AVOIRDUPOIS,
                new Measurement(102, -1, 300, 400,
                LONG_TON_AVOIRDUPOIS, "LT avdp", 2240.0 * 16.0, "avdp oz"));

            return true;
        }

        /** apothecaries */
        if ( singleEntry.equals(GRAIN_APOTHECARIES))
        {
            // Apothecaries values are in apothecaries ounces: 480 grains, 24 scruples or 8 drams
            // to the ounce, 12 ounces to the pound.
            measurement_hm_.put(GRAIN_APOTHECARIES,
                new Measurement(102, -1, 301, 400,
                GRAIN_APOTHECARIES, "gr ap", 0.002083333, "apoth oz"));

             return true;
        }
        else if ( singleEntry.equals(SCRUPLE_APOTHECARIES))
        {
            measurement_hm_.put(SCRUPLE_APOTHECARIES,
                new Measurement(102, -1, 301, 400,
                SCRUPLE_APOTHECARIES, "s ap", 0.04166667, "apoth oz"));

            return true;
        }
        else if ( singleEntry.equals(DRAM_APOTHECARIES))
        {
            measurement_hm_.put(DRAM_APOTHECARIES,
                new Measurement(102, -1, 301, 400,
                DRAM_APOTHECARIES, "dr ap", 0.125, "apoth oz"));

            return true;
        }
        else if ( singleEntry.equals(OUNCE_APOTHECARIES))
        {
            measurement_hm_.put(OUNCE_APOTHECARIES,
                new Measurement(102, -1, 301, 400,
                OUNCE_APOTHECARIES, "oz ap", 1.0, "apoth oz"));

            return true;
        }
        else if ( singleEntry.equals(POUND_APOTHECARIES))
        {
            measurement_hm_.put(POUND_APOTHECARIES,
                new Measurement(102, -1, 301, 400,
                POUND_APOTHECARIES, "lb ap", 12.0, "apoth oz"));

            return true;
        }

        /** troy */
        if ( singleEntry.equals(GRAIN_TROY))
        {
            // Troy keeps the same 480-grain ounce as apothecaries, so grain and pound values match
            // theirs; a pennyweight is 1/20 ounce.
            measurement_hm_.put(GRAIN_TROY,
                new Measurement(102, -1, 302, 400,
                GRAIN_TROY, "gr t", 0.002083333, "troy oz"));

             return true;
        }
        else if ( singleEntry.equals(PENNYWEIGHT_TROY))
        {
            measurement_hm_.put(PENNYWEIGHT_TROY,
                new Measurement(102, -1, 302, 400,
                PENNYWEIGHT_TROY, "dwt", 0.05, "troy oz"));

            return true;
        }
        else if ( singleEntry.equals(OUNCE_TROY))
        {
            measurement_hm_.put(OUNCE_TROY,
                new Measurement(102, -1, 302, 400,
                OUNCE_TROY, "oz t", 1.0, "troy oz"));

            return true;
        }
        else if ( singleEntry.equals(POUND_TROY))
        {
            measurement_hm_.put(POUND_TROY,
                new Measurement(102, -1, 302, 400,
                POUND_TROY, "lb t", 12.0, "troy oz"));

            return true;
        }

        /** SI system */
        if ( singleEntry.equals(YOCTOGRAM))
        {
            // SI values are in grams. Ratios between the extremes reach 10^48, still within double
            // range. Negative powers of ten have no exact double form, so SI-to-SI results can
            // differ in the last digits.
            measurement_hm_.put(YOCTOGRAM,
                new Measurement(102, -1, 303, 401,
                YOCTOGRAM, "yg", Math.pow(10, -24), "gram"));

             return true;
        }

        else if ( singleEntry.equals(ZEPTOGRAM))
        {
            measurement_hm_.put(ZEPTOGRAM,
                new Measurement(102, -1, 303, 401,
                ZEPTOGRAM, "zg", Math.pow(10, -21), "gram"));

             return true;
        }

        else if ( singleEntry.equals(ATTOGRAM))
        {
            measurement_hm_.put(ATTOGRAM,
                new Measurement(102, -1, 303, 401,
                ATTOGRAM, "ag", Math.pow(10, -18), "gram"));

             return true;
        }

        else if ( singleEntry.equals(FEMTOGRAM))
        {
            measurement_hm_.put(FEMTOGRAM,
                new Measurement(102, -1, 303, 401,
                FEMTOGRAM, "fg", Math.pow(10, -15), "gram"));

             return true;
        }

        else if ( singleEntry.equals(PICOGRAM))
        {
            measurement_hm_.put(PICOGRAM,
                new Measurement(102, -1, 303, 401,
                PICOGRAM, "pg", Math.pow(10, -12), "gram"));

             return true;
        }

        else if ( singleEntry.equals(NANOGRAM))
        {
            measurement_hm_.put(NANOGRAM,
                new Measurement(102, -1, 303, 401,
                NANOGRAM, "ng", Math.pow(10, -9), "gram"));

             return true;
        }

        else if ( singleEntry.equals(MICROGRAM))
        {
            measurement_hm_.put(MICROGRAM,
                new Measurement(102, -1, 303, 401,
                MICROGRAM, "mcg", Math.pow(10, -6), "gram"));

             return true;
        }

        else if ( singleEntry.equals(GAMMA))
        {
            // Gamma stores the same value as microgram, so converting between them returns the
            // value unchanged.
            measurement_hm_.put(GAMMA,
                new Measurement(102, -1, 303, 401,
                GAMMA, "Y", Math.pow(10, -6), "gram"));

             return true;
        }

        else if ( singleEntry.equals(MILLIGRAM))
        {
            measurement_hm_.put(MILLIGRAM,
                new Measurement(102, -1, 303, 401,
                MILLIGRAM, "mg", Math.pow(10, -3), "gram"));

             return true;
        }

        else if ( singleEntry.equals(CARAT))
        {
            // 200 * 10^-3 gives 0.2 g per carat.
            measurement_hm_.put(CARAT,
                new Measurement(102, -1, 303, 401,
                CARAT, "c", 200.0 * Math.pow(10, -3), "gram"));

             return true;
        }

        else if ( singleEntry.equals(CENTIGRAM))
        {
            measurement_hm_.put(CENTIGRAM,
                new Measurement(102, -1, 303, 401,
                CENTIGRAM, "cg", Math.pow(10, -2), "gram"));

             return true;
        }

        else if ( singleEntry.equals(DECIGRAM))
        {
            measurement_hm_.put(DECIGRAM,
                new Measurement(102, -1, 303, 401,
                DECIGRAM, "dg", Math.pow(10, -1), "gram"));

             return true;
        }

        else if ( singleEntry.equals(GRAM))
        {
            measurement_hm_.put(GRAM,
                new Measurement(102, -1, 303, 401,
                GRAM, "g", Math.pow(10, 0), "gram"));

             return true;
        }

        else if ( singleEntry.equals(ASSAY_TON))
        {
            // Math.pow(10, 0) is 1, so an assay ton is stored as 29.167 g.
            measurement_hm_.put(ASSAY_TON,
                new Measurement(102, -1, 303, 401,
                ASSAY_TON, "AT", Math.pow(10, 0) * 29.167, "gram"));

             return true;
        }

        else if ( singleEntry.equals(DECKAGRAM))
        {
            measurement_hm_.put(DECKAGRAM,
                new Measurement(102, -1, 303, 401,
                DECKAGRAM, "dag", Math.pow(10, 1), "gram"));

             return true;
        }

        else if ( singleEntry.equals(HECTOGRAM))
        {
            measurement_hm_.put(HECTOGRAM,
                new Measurement(102, -1, 303, 401,
                HECTOGRAM, "hg", Math.pow(10, 2), "gram"));

             return true;
        }

        else if ( singleEntry.equals(KILOGRAM))
        {
            measurement_hm_.put(KILOGRAM,
                new Measurement(102, -1, 303, 401,
                KILOGRAM, "kg", Math.pow(10, 3), "gram"));

             return true;
        }

        else if ( singleEntry.equals(METRIC_TON))
        {
            // Metric ton and megagram both store 10^6 g and convert one-to-one.
            measurement_hm_.put(METRIC_TON,
                new Measurement(102, -1, 303, 401,
                METRIC_TON, "t", Math.pow(10, 6), "gram"));

             return true;
        }

        else if ( singleEntry.equals(MEGAGRAM))
        {
            measurement_hm_.put(MEGAGRAM,
                new Measurement(102, -1, 303, 401,
                MEGAGRAM, "Mg", Math.pow(10, 6), "gram"));

             return true;
        }

        else if ( singleEntry.equals(GIGAGRAM))
        {
            measurement_hm_.put(GIGAGRAM,
                new Measurement(102, -1, 303, 401,
                GIGAGRAM, "Gg", Math.pow(10, 9), "gram"));

             return true;
        }

        else if ( singleEntry.equals(TERAGRAM))
        {
            measurement_hm_.put(TERAGRAM,
                new Measurement(102, -1, 303, 401,
                TERAGRAM, "Tg", Math.pow(10, 12), "gram"));

             return true;
        }

        else if ( singleEntry.equals(PETAGRAM))
        {
            measurement_hm_.put(PETAGRAM,
                new Measurement(102, -1, 303, 401,
                PETAGRAM, "Pg", Math.pow(10, 15), "gram"));

             return true;
        }

        else if ( singleEntry.equals(EXAGRAM))
        {
            measurement_hm_.put(EXAGRAM,
                new Measurement(102, -1, 303, 401,
                EXAGRAM, "Eg", Math.pow(10, 18), "gram"));

             return true;
        }

        else if ( singleEntry.equals(ZETTAGRAM))
        {
            measurement_hm_.put(ZETTAGRAM,
                new Measurement(102, -1, 303, 401,
                ZETTAGRAM, "Zg", Math.pow(10, 21), "gram"));

             return true;
        }

        else if ( singleEntry.equals(YOTTAGRAM))
        {
            measurement_hm_.put(YOTTAGRAM,
                new Measurement(102, -1, 303, 401,
                YOTTAGRAM, "Yg", Math.pow(10, 24), "gram"));

             return true;
        }

        // Any other name, including one differing only in case or spacing, is not a mass unit
        // here; convert turns this false into IllegalArgumentException.
        return false;
    }
}
