/*
 * Shared string keys and option names that Fraction and the Swing panels compare with equals, both
 * to route property-change events by name and to pick an output form; classes get them unqualified
 * by implementing this interface.
 */
package zalmetix.fractions;

/**
 * Fields declared in an interface are implicitly public and static, so every implementer shares
 * the same values.
 */
public interface PropertyChangeSupportConstants {
	
	final String LOOK_AND_FEEL = "Look And Feel";
	final String DECIMAL_FORM = "Decimal Form";
	/**
	 * Significant digits kept when Fraction parses a decimal string and when answers and their
	 * fraction parts are rounded.
	 */
	final int SHARED_MATH_CONTEXT_PRECISION = 6;
	/**
	 * The hash signs are optional digits in DecimalFormat, so there is no forced leading zero (0.5
	 * prints as .5) and trailing fraction zeros are dropped.
	 */
	final String DEFAULT_DECIMAL_FORMAT_PATTERN = "##.########################################";
	/**
	 * The E0 suffix switches DecimalFormat to scientific notation; two optional integer digits
	 * make the exponent a multiple of 2, so 12345 prints as 1.2345E4 and 123456 as 12.3456E4.
	 */
	final String DEFAULT_SCIENTIFIC_NOTATION_PATTERN = "##.########################################E0";
	final String TRAILING_DECIMAL = "Trailing Decimal";
	final String SCIENTIFIC_NOTATION = "Scientific Notation";
	final String REGULAR_FORM = "Regular Form";
	final String IRREGULAR_FORM = "Irregular Form";
	final String VISUAL_IRREGULAR_FORM = "Visual Irregular Form";
	final String COMMON_DENOMINATOR = "Common Denominator";
	final String LOWEST_COMMON_DENOMINATOR = "Lowest Common Denominator";
	final String BEST_COMMON_DENOMINATOR = "Best Common Denominator";
	final String USER_SPECIFIED_DENOMINATOR = "User Specified Denominator";
	final String USE_FRIENDLY_NUMBERS = "Use Friendly Fractions";
	final String DECIMAL_FORMAT_PATTERN = "Decimal Format Pattern";
	final String MATH_OPERATION_COMPLETE = "Math Operation Complete";
	final String FRACTION_FORM_CONVERSION_DATA = "Fraction Form Conversion Data";
	final String FRACTION_FORM_CONVERSION_COMPLETE = "Fraction Form Conversion Complete";

}
