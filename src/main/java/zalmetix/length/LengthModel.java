/*
 * Converts lengths between US customary and SI units. Each unit is stored as a Measurement whose
 * factor is its size in a base unit: inches for US, meters for SI. populateSingleEntry adds a
 * unit's entry to the inherited measurement_hm_ only when the name is first asked for. convert
 * calls it for both names, then reads the type, standard and factor back through getType,
 * getStandard and getValue. Conversions within one standard divide one factor by the other, while
 * mixed ones also multiply by METERS_PER_INCH or INCHES_PER_METER, which the constructor loads
 * into static fields. getMeasurementNames gives callers the names for each standard.
 */
package zalmetix.length;

import java.util.Vector;

import zalmetix.model.AbstractConversionModel;
import zalmetix.model.Measurement;

/**
 * Declares no instance fields of its own: all unit data lives in the inherited measurement_hm_,
 * and the only state here is the two static cross-standard factors.
 */
public class LengthModel extends AbstractConversionModel implements USLength,
                                                                   SILength
{
  

  /**
   * Meters in one inch, used only on the US-to-SI branch of convert. Being static, it is shared by
   * every instance, each constructor call overwrites it, and it holds 0.0 until the first
   * LengthModel is constructed.
   */
  private static double METERS_PER_INCH;
  /**
   * Inches in one meter, used only on the SI-to-US branch. It is loaded as its own variable rather
   * than computed as 1/METERS_PER_INCH, so each direction uses whatever value
   * getConversionVariableValue returns for its own name.
   */
  private static double INCHES_PER_METER;

  /**
   * Loads the two cross-standard factors. Conversions from US to US and from SI to SI never
   * use them.
   */
  public LengthModel() {
    METERS_PER_INCH =
      getConversionVariableValue("METERS_PER_INCH");
    INCHES_PER_METER =
      getConversionVariableValue("INCHES_PER_METER");
  }


  /**
   * Returns the full names of one standard in a new Vector on every call, so callers may change
   * the result without affecting later calls. The standard must be US or SI and sub_type must be
   * NO_SUB_TYPE_DEFINED, or IllegalArgumentException is thrown.
   */
  @Override
  public Vector<String> getMeasurementNames(int standard, int sub_type)
    throws IllegalArgumentException
  {
    // Lengths take no sub_type, so any other value is rejected before the standard is looked at; a
    // call with both a bad standard and a bad sub_type reports the sub_type error.
    if(sub_type != NO_SUB_TYPE_DEFINED) {
      throw new IllegalArgumentException
        ("LengthModel.getMeasurementNames(int,int) " +
         "The sub_type arg should be NO_SUB_TYPE_DEFINED.");
    }

    // Both start as null, and each case either assigns them or throws, so the return below never
    // hands back null.
    String[] measurement_names_ = null;
    Vector measurement_name_vec = null;

    switch(standard) {

    // Thirteen US names in a fixed order that callers receive unchanged. The order is not by size:
    // link comes after yard, and fathom after furlong.
    case US: {
      measurement_names_ = 
        new String[] {
        USLength.MIL,
        USLength.INCH,
        USLength.HAND,
        USLength.FOOT, 
        USLength.YARD,
        USLength.LINK,
        USLength.ROD,
        USLength.CHAIN,
        USLength.FURLONG, 
        USLength.FATHOM,
        USLength.CABLE, 
        USLength.MILE, 
        USLength.LEAGUE};
      
      // The array is copied element by element into a fresh Vector in array order, so index 0 of
      // the result is mil.
      measurement_name_vec = new Vector();

      for(int index = 0; index < measurement_names_.length; index++) {
        measurement_name_vec.add(measurement_names_[index]);
      }

      break;
    }

    // Twenty-five SI names in ascending order of their meter factors, from yoctometer to
    // yottameter. Angstrom, international foot, international mile and international nautical mile
    // sit among the prefixed units by their size.
    case SI: {

      measurement_names_ = 
        new String[] {
        SILength.YOCTOMETER,
        SILength.ZEPTOMETER,
        SILength.ATTOMETER,
        SILength.FEMTOMETER,
        SILength.PICOMETER,
        SILength.ANGSTROM,
        SILength.NANOMETER,
        SILength.MICROMETER,
        SILength.MILLIMETER,
        SILength.CENTIMETER,
        SILength.DECIMETER,
        SILength.INTERNATIONAL_FOOT,
        SILength.METER,
        SILength.DECAMETER,
        SILength.HEKTOMETER,
        SILength.KILOMETER,
        SILength.INTERNATIONAL_MILE,
        SILength.INTERNATIONAL_NAUTICAL_MILE,
        SILength.MEGAMETER,
        SILength.GIGAMETER,
        SILength.TERAMETER,
        SILength.PETAMETER,
        SILength.EXAMETER,
        SILength.ZETTAMETER,
        SILength.YOTTAMETER};
      
      measurement_name_vec = new Vector();

      for(int index = 0; index < measurement_names_.length; index++) {
        measurement_name_vec.add(measurement_names_[index]);
      }
      break;
    }

    // Only US and SI are handled; any other int ends here, after the sub_type check has already
    // passed.
    default: {
      throw new IllegalArgumentException
        ("Measurement standard not recognized.");
    }


    }

    return measurement_name_vec;
  }



  
  /**
   * Converts amount from the first unit to the second. Factors under standard US are in inches
   * and under SI in meters, so the branch depends on both standards. Throws
   * IllegalArgumentException for an unrecognised name, a non-length entry, or an unknown second
   * standard.
   */
  @Override
  public double convert(String measurement_1_name_, 
                        double amount, 
                        String measurement_2_name_) 
    throws IllegalArgumentException
  {
    // Each check may add the unit to measurement_hm_, so once both calls succeed every getType,
    // getStandard and getValue lookup below finds an entry. The first name is checked first, so
    // when both names are bad the message names only the first.
    if(populateSingleEntry(measurement_1_name_) == false) {
      throw new IllegalArgumentException
        ("LengthModel.convert(String,double,String) "+
         "The provided value " +
         measurement_1_name_ + " is not a valid length type.");
    }

    if(populateSingleEntry(measurement_2_name_) == false) {
      throw new IllegalArgumentException
        ("LengthModel.convert(String,double,String) "+
         "The provided value " +
         measurement_2_name_ + " is not a valid length type.");
    }
    
    // Every entry populateSingleEntry adds has type LENGTH, so this only fails for an entry of
    // another type already in measurement_hm_.
    if(getType(measurement_1_name_) != LENGTH) {
      throw new IllegalArgumentException
        ("LengthModel.convert(String,String,double) "+
         "The provided value " +
         measurement_1_name_ + " is not a length.");

    }

    // Checked only after the first name passes, so this message appears only when the first name
    // is a length.
    if(getType(measurement_2_name_) != LENGTH) {
      throw new IllegalArgumentException
        ("LengthModel.convert(String,String,double) "+
         "The provided value " +
         measurement_2_name_ + " is not a length.");
    }

    // The first name's standard fixes its unit: inches for US, meters for SI.
    switch(getStandard(measurement_1_name_)) {
      
    // US source: the first factor counts inches.
    case US: {

      switch(getStandard(measurement_2_name_)) {
        
      // Both factors count inches, so no cross-standard factor is needed. Example: 3 yard to foot
      // gives 3*36.0/12.0 = 9.0.
      case US: {
        
        double measurement_1_factor_ =
          getValue(measurement_1_name_);

        double measurement_2_factor_ =
          getValue(measurement_2_name_);

        // Every factor populateSingleEntry stores is positive, so for its entries this never
        // divides by zero. An amount of 0 gives 0, and a negative amount keeps its sign.
        return amount*measurement_1_factor_/measurement_2_factor_;
      }
          
      // The US factor times METERS_PER_INCH turns inches into meters, which the SI factor then
      // divides. Example: 2 foot to meter is 2*(12.0*METERS_PER_INCH/1.0).
      case SI: {

        double measurement_1_factor_ =
          getValue(measurement_1_name_);

        double measurement_2_factor_ =
          getValue(measurement_2_name_);

        return amount*(measurement_1_factor_*METERS_PER_INCH/
                       measurement_2_factor_);
      }

      // Reached when the second name's stored standard is neither US nor SI.
      default: {
        throw new IllegalArgumentException
          ("LengthModel.convert(String,double,String) "+
           "The standard is not recognized.");
      }
        
      }

    }

    // SI source: the first factor counts meters.
    case SI: {
      
      switch(getStandard(measurement_2_name_)) {
        
      // The SI factor times INCHES_PER_METER turns meters into inches, which the US factor then
      // divides. Example: 5 kilometer to mile is 5*(1000.0*INCHES_PER_METER/63360.0).
      case US: {

        double measurement_1_factor_ =
          getValue(measurement_1_name_);

        double measurement_2_factor_ =
          getValue(measurement_2_name_);

        return amount*(measurement_1_factor_*INCHES_PER_METER/
                       measurement_2_factor_);
      }

      // Both factors count meters. Example: 250 centimeter to meter is 250*(Math.pow(10,-2)/1.0),
      // about 2.5.
      case SI: {
        
        double measurement_1_factor_ =
          getValue(measurement_1_name_);

        double measurement_2_factor_ =
          getValue(measurement_2_name_);

        return amount*(measurement_1_factor_/measurement_2_factor_);
      }
        
      // Same rule as the US branch: an unknown second standard throws rather than returning a
      // value.
      default: {
        throw new IllegalArgumentException
          ("LengthModel.convert(String,double,String) "+
           "The standard is not recognized.");
      }

      }
    }

    // A first name whose standard is neither US nor SI falls through this empty default to return
    // -1 instead of throwing. The US and SI cases never reach that return, because each inner
    // switch either returns or throws.
    default: {
    }

    }

    return -1;
  }


  


  //
  // Return TRUE if a Measurement with the given name is in the
  // hash map (adding it when the name is known), otherwise return FALSE.
  //
  @Override
  public boolean populateSingleEntry(String name) {

    // An entry already stored under the name counts as present, whatever its type or standard, and
    // is never replaced, so repeat calls cost a single lookup.
    if(measurement_hm_.get(name) != null) {
      return true;
    }

    // US entries give their size in inches, the unit named by the last
    // argument.
    if(name.equals("mil")) {
      // Names match only by exact, case-sensitive equals, so "Inch" or "inches" fails every test
      // and returns false. Each put uses the tested name as its key, which is what the lookup
      // above finds on the next call.
      measurement_hm_.put("mil", 
                          new Measurement(LENGTH,
                                          US,
                                          "mil",
                                          "mil",
                                          0.001,
                                          "inch"));
      return true;
    }

    // The point factor is a rounded literal, so conversions through it carry that rounding into
    // the result.
    if(name.equals("point")) {
      measurement_hm_.put("point", 
                          new Measurement(LENGTH,
                                          US,
                                          "point",
                                          "point",
                                          0.01388889,
                                          "inch"));
      return true;
    }

    // inch is the US base with factor 1.0, so converting to inch within US just multiplies by the
    // source factor. For example, 2 hand gives 2*4.0/1.0 = 8.0.
    if(name.equals("inch")) {
      measurement_hm_.put("inch", 
                          new Measurement(LENGTH,
                                          US,
                                          "inch",
                                          "in",
                                          1.0,
                                          "inch"));
      return true;
    }

    if(name.equals("hand")) {
      measurement_hm_.put("hand", 
                          new Measurement(LENGTH,
                                          US,
                                          "hand",
                                          "hand",
                                          4.0,
                                          "inch"));
      return true;
    }

    // A link is 7.92 inches; the chain below is 100 links (100*7.92 = 792.0).
    if(name.equals("link")) {
      measurement_hm_.put("link", 
                          new Measurement(LENGTH,
                                          US,
                                          "link",
                                          "li",
                                          7.92,
                                          "inch"));
      return true;
    }

    // Other US factors are multiples of this one: yard 36.0 is 3 feet, fathom 72.0 is 2 yards, and
    // rod 198.0 is 16.5 feet.
    if(name.equals("foot")) {
      measurement_hm_.put("foot", 
                          new Measurement(LENGTH,
                                          US,
                                          "foot", 
                                          "ft", 
                                          12.0,
                                          "inch"));
  

      return true;
    }

    if(name.equals("yard")) {
      measurement_hm_.put("yard", 
                          new Measurement(LENGTH,
                                          US,
                                          "yard",
                                          "yd",
                                          36.0,
                                          "inch"));
  

      return true;
    }

    if(name.equals("fathom")) {
      measurement_hm_.put("fathom", 
                          new Measurement(LENGTH,
                                          US,
                                          "fathom",
                                          "fathom", 
                                          72.0,
                                          "inch"));
  

      return true;
    }

    if(name.equals("rod")) {
      measurement_hm_.put("rod", 
                          new Measurement(LENGTH,
                                          US,
                                          "rod",
                                          "rd",
                                          198.0,
                                          "inch"));
  

      return true;
    }

    // 792.0 inches is 4 rods (4*198.0); the furlong below is 10 chains (7920.0).
    if(name.equals("chain")) {
      measurement_hm_.put("chain", 
                          new Measurement(LENGTH,
                                          US,
                                          "chain",
                                          "ch",
                                          792.0,
                                          "inch"));

  

      return true;
    }

    if(name.equals("furlong")) {
      measurement_hm_.put("furlong", 
                          new Measurement(LENGTH,
                                          US,
                                          "furlong",
                                          "fur",
                                          7920.0,
                                          "inch"));
      return true;
    }

    // 8640.0 is 120 fathoms (120*72.0).
    if(name.equals("cable")) {
      measurement_hm_.put("cable", 
                          new Measurement(LENGTH,
                                          US,
                                          "cable",
                                          "cable", 
                                          8640.0,
                                          "inch"));
  

      return true;
    }

    // 63360.0 is 8 furlongs (8*7920.0), or 5280 feet of 12 inches each.
    if(name.equals("mile")) {
      measurement_hm_.put("mile", 
                          new Measurement(LENGTH,
                                          US,
                                          "mile", 
                                          "mi", 
                                          63360.0,
                                          "inch"));
      return true;
    }

    // 190080.0 is 3 miles (3*63360.0), the largest US factor.
    if(name.equals("league")) {
      measurement_hm_.put("league", 
                          new Measurement(LENGTH,
                                          US,
                                          "league", 
                                          "league", 
                                          190080.0,
                                          "inch"));
      return true;
    }

    // =======================================
    // SI units
    // =======================================


    if(name.equals("yoctometer")) {
      // SI entries give their size in meters. Math.pow with a negative
      // exponent yields the nearest double, not an exact decimal.
      measurement_hm_.put("yoctometer", 
                          new Measurement(LENGTH,
                                          SI,
                                          "yoctometer",
                                          "ym",
                                          Math.pow(10,-24),
                                          "meter"));
  
      return true;
    }

    if(name.equals("zeptometer")) {
      measurement_hm_.put("zeptometer", 
                          new Measurement(LENGTH,
                                          SI,
                                          "zeptometer",
                                          "zm",
                                          Math.pow(10,-21),
                                          "meter"));
  
      return true;
    }

    // The order of the tests here differs from the order in getMeasurementNames. This does not
    // matter, because each name can match at most one test.
    if(name.equals("attometer")) {
      measurement_hm_.put("attometer", 
                          new Measurement(LENGTH,
                                          SI,
                                          "attometer",
                                          "am",
                                          Math.pow(10,-18),
                                          "meter"));
  
      return true;
    }

    if(name.equals("femtometer")) {
      measurement_hm_.put("femtometer", 
                          new Measurement(LENGTH,
                                          SI,
                                          "femtometer",
                                          "fm",
                                          Math.pow(10,-15),
                                          "meter"));
  
      return true;
    }

    if(name.equals("picometer")) {
      measurement_hm_.put("picometer", 
                          new Measurement(LENGTH,
                                          SI,
                                          "picometer",
                                          "pm",
                                          Math.pow(10,-12),
                                          "meter"));
  
      return true;
    }

    // angstrom is stored under SI with a meter factor like the prefixed units, so converting it to
    // a US unit takes the SI-to-US branch through INCHES_PER_METER.
    if(name.equals("angstrom")) {
      measurement_hm_.put("angstrom", 
                          new Measurement(LENGTH,
                                          SI,
                                          "angstrom",
                                          "Am",
                                          Math.pow(10,-10),
                                          "meter"));
  
      return true;
    }

    if(name.equals("nanometer")) {
      measurement_hm_.put("nanometer", 
                          new Measurement(LENGTH,
                                          SI,
                                          "nanometer",
                                          "nm",
                                          Math.pow(10,-9),
                                          "meter"));
  
      return true;
    }

    if(name.equals("micrometer")) {
      measurement_hm_.put("micrometer", 
                          new Measurement(LENGTH,
                                          SI,
                                          "micrometer",
                                          "mcm",
                                          Math.pow(10,-6),
                                          "meter"));
  
      return true;
    }

    // Example: 5 millimeter to inch takes the SI-to-US branch and gives
    // 5*(Math.pow(10,-3)*INCHES_PER_METER/1.0).
    if(name.equals("millimeter")) {
      measurement_hm_.put("millimeter", 
                          new Measurement(LENGTH,
                                          SI,
                                          "millimeter",
                                          "mm",
                                          Math.pow(10,-3),
                                          "meter"));
  
      return true;
    }

    if(name.equals("centimeter")) {
      measurement_hm_.put("centimeter", 
                          new Measurement(LENGTH,
                                          SI,
                                          "centimeter",
                                          "cm",
                                          Math.pow(10,-2),
                                          "meter"));
  
      return true;
    }

    if(name.equals("decimeter")) {
      measurement_hm_.put("decimeter", 
                          new Measurement(LENGTH,
                                          SI,
                                          "decimeter",
                                          "dm",
                                          Math.pow(10,-1),
                                          "meter"));
      return true;
    }

    // Math.pow(x, 1) returns x, so the stored factor is this literal in meters. convert treats
    // every SI factor as meters.
    if(name.equals("international foot")) {
      measurement_hm_.put("international foot", 
                          new Measurement(LENGTH,
                                          SI,
                                          "international foot",
                                          "international ft",
                                          Math.pow(0.30479999999999996,
                                                   1),
                                          "meter"));

      return true;
    }

    // Math.pow(10,0) is exactly 1.0, so meter is the SI base: converting any SI unit to meter just
    // multiplies by that unit's factor.
    if(name.equals("meter")) {
      measurement_hm_.put("meter", 
                          new Measurement(LENGTH,
                                          SI,
                                          "meter", 
                                          "m", 
                                          Math.pow(10,0),
                                          "meter"));
  
      return true;
    }

    // For integer arguments whose result a double can hold exactly, Math.pow returns that exact
    // value. So every positive power of ten here up to 10^21 is exactly its decimal value, while
    // 10^24 for yottameter is only the nearest double.
    if(name.equals("decameter")) {
      measurement_hm_.put("decameter", 
                          new Measurement(LENGTH,
                                          SI,
                                          "decameter",
                                          "dam",
                                          Math.pow(10,1),
                                          "meter"));
  
      return true;
    }

    if(name.equals("hektometer")) {
      measurement_hm_.put("hektometer", 
                          new Measurement(LENGTH,
                                          SI,
                                          "hektometer",
                                          "hm",
                                          Math.pow(10,2),
                                          "meter"));
  
      return true;
    }

    if(name.equals("kilometer")) {
      measurement_hm_.put("kilometer", 
                          new Measurement(LENGTH,
                                          SI,
                                          "kilometer",
                                          "km",
                                          Math.pow(10,3),
                                          "meter"));
  
      return true;
    }

    // Like international foot, this is an SI entry with a meter factor. Converting it to the US
    // mile therefore takes the SI-to-US branch and depends on INCHES_PER_METER, while mile to foot
    // stays within US.
    if(name.equals("international mile")) {
      measurement_hm_.put("international mile", 
                          new Measurement(LENGTH,
                                          SI,
                                          "international mile",
                                          "international mi",
                                          Math.pow(1609.3439999999998,
                                                   1),
                                          "meter"));
  
      return true;
    }

    if(name.equals("international nautical mile")) {
      measurement_hm_.put("international nautical mile", 
                          new Measurement(LENGTH,
                                          SI,
                                          "international nautical mile",
                                          "nauts",
                                          Math.pow(1852.0,1),
                                          "meter"));
  
      return true;
    }

    if(name.equals("megameter")) {
      measurement_hm_.put("megameter", 
                          new Measurement(LENGTH,
                                          SI,
                                          "megameter",
                                          "Mm",
                                          Math.pow(10,6),
                                          "meter"));
  
      return true;
    }

    if(name.equals("gigameter")) {
      measurement_hm_.put("gigameter", 
                          new Measurement(LENGTH,
                                          SI,
                                          "gigameter",
                                          "Gm",
                                          Math.pow(10,9),
                                          "meter"));
  
      return true;
    }

    if(name.equals("terameter")) {
      measurement_hm_.put("terameter", 
                          new Measurement(LENGTH,
                                          SI,
                                          "terameter",
                                          "Tm",
                                          Math.pow(10,12),
                                          "meter"));
  
      return true;
    }

    if(name.equals("petameter")) {
      measurement_hm_.put("petameter", 
                          new Measurement(LENGTH,
                                          SI,
                                          "petameter",
                                          "Pm",
                                          Math.pow(10,15),
                                          "meter"));
  
      return true;
    }

    if(name.equals("exameter")) {
      measurement_hm_.put("exameter", 
                          new Measurement(LENGTH,
                                          SI,
                                          "exameter",
                                          "Em",
                                          Math.pow(10,18),
                                          "meter"));
  
      return true;
    }

    if(name.equals("zettameter")) {
      measurement_hm_.put("zettameter", 
                          new Measurement(LENGTH,
                                          SI,
                                          "zettameter",
                                          "Zm",
                                          Math.pow(10,21),
                                          "meter"));
  
      return true;
    }

    // 10^24 is the largest factor here. Converting yottameter to yoctometer gives a ratio near
    // 10^48, well inside the range of a double.
    if(name.equals("yottameter")) {
      measurement_hm_.put("yottameter", 
                          new Measurement(LENGTH,
                                          SI,
                                          "yottameter",
                                          "Ym",
                                          Math.pow(10,24),
                                          "meter"));
  
      return true;
    }


    // An unknown name adds nothing, so a failed call leaves the map as it was, and convert then
    // throws for that name.
    return false;
  }

  

}
