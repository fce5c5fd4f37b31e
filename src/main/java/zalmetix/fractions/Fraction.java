package zalmetix.fractions;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.FieldPosition;

/**
 * Holds a value as an integer part plus numerator/denominator; the form names it prints come from
 * the implemented constants.
 */
public class Fraction implements PropertyChangeSupportConstants {

	private long intPart;
	private double numerator;
	private double denominator;
	private FractionArithmetic fractionArithmetic = new FractionArithmetic();
	

/**
 * Constructs a <code>Fraction</code> from the given  
 * numerator and denominator. Assumes intPart=0.
 * @param numerator - the top part of a fraction
 * @param denominator - the bottom part of a fraction
 */
	public Fraction(double numerator, double denominator) {

		this(0, numerator, denominator);
	}

/**
 * Constructs a <code>Fraction</code> from the given integer 
 * part, numerator and denominator.
 * @param intPart - the integer part of a number (must be an integer)
 * @param numerator - the top part of a fraction
 * @param denominator - the bottom part of a fraction
 */
	public Fraction(long intPart, double numerator, double denominator) {

		// Numeric constructors go through the string parser. Fraction(2, 3, 4) builds "2 3.0/4.0",
		// which BigDecimal rejects because of the space, so the result is int part 2, numerator
		// 3.0 and denominator 4.0.
		this(intPart + " " + numerator + "/" + denominator);
	}

/**
 * Constructs a <code>Fraction</code> from a string which may be either a 
 * decimal of the form integerPart.numberPart or a fraction of the form
 * intPart  numerator/denominator
 * @param fractionStr - the fraction as a string
 */
	public Fraction(String fractionStr) {
	
		try {
			// Plain decimals and whole numbers are read here, rounded to six significant digits.
			// "-2.5" gives intPart -2, since longValue truncates toward zero, and numerator -0.5,
			// so both parts share the sign.
			BigDecimal myDecimal = new BigDecimal(fractionStr, 
				new MathContext(SHARED_MATH_CONTEXT_PRECISION, RoundingMode.HALF_EVEN));
			intPart = myDecimal.longValue();
			// The BigDecimal test indicates fractionStr is a decimal ...
			// get the 'fraction' part of the string
			numerator = myDecimal.doubleValue() - myDecimal.longValue();
			denominator = 1;
		}
		catch (Exception e) {
			// The BigDecimal test indicates fractionStr is NOT a decimal!
			// get the whole number
			if (fractionStr.trim().indexOf(" ") == -1) {
				// There are no fraction parts, but it should be entirely convertible to long 
				try {
					// BigDecimal rejects surrounding blanks, so " 7 " reaches this trimmed parse.
					// Text that is not a whole number leaves the int part 0.
					intPart = Long.parseLong(fractionStr.trim());
					denominator = 1;
				}
				catch (Exception re) {
					// apparently not a whole number
					intPart = 0;
				}

			} else {
				// Something gets broken off to convert to a whole number
				try {
					intPart = Long.parseLong(fractionStr.trim().substring(0, fractionStr.trim().indexOf(" ")));
					denominator = 1;
				}
				catch (Exception ne) {
					// apparently not a whole number
					intPart = 0;
				}
			}
			// get the 'fraction' part of the string
			int fractionIndex = fractionStr.trim().indexOf("/");
			if (fractionIndex == -1) { 
				numerator = 0; 
				denominator = 1;

			} else {
				// The numerator starts after the last space, or at index 0 when there is none, so
				// "1 3/4" and "3/4" both give 3. A term Double.parseDouble cannot read throws out
				// of the constructor.
				numerator = Double.parseDouble(fractionStr.trim().substring(fractionStr.trim().lastIndexOf(" ") + 1, fractionIndex));
				denominator = Double.parseDouble(fractionStr.trim().substring(fractionIndex + 1, fractionStr.trim().length()));
			}
		}
	}
	
/**
 * Returns the integer part of the <code>Fraction</code>, which may be negative
 */
	public long getIntPart() {
	
		return intPart;
	}
	
/**
 * Returns the numerator of the fractional part of the <code>Fraction</code> 
 */
	public double getNumerator() {
		
		// A negative int part also makes the stored numerator negative. So "-2 1/2" reads back as
		// -2 and -1/2, which is -2.5.
		if (getIntPart() < 0) {
			numerator = -Math.abs(numerator);
		}
		return numerator;
	}
	
/**
 * Returns the denominator of the fractional part of the <code>Fraction</code> 
 */
	public double getDenominator() {
		
		return denominator;
	}
	
	public double toDecimalForm() {
		
		return fractionArithmetic.toDecimalForm(this); 		
	}
	
	/**
	 * Scales a numerator holding a decimal value by the denominator: 2.75 over 8 gives 22.
	 */
	public double getNumeratorFromDecimal() {
		
		return getNumerator() * getDenominator();
	}
	
	/**
	 * A bad pattern or a failing conversion prints the trace and returns toString(). Trailing
	 * decimal and scientific notation differ only by the pattern given. Unmatched forms print the
	 * decimal value.
	 */
	public String toDecimalFormatStr(String decimalForm, String pattern) {
	
		String decimalStr = "";
		try {
			DecimalFormat formatter = new DecimalFormat(pattern);
			if (decimalForm.equals(TRAILING_DECIMAL)) {
				decimalStr = formatter.format(toDecimalForm(), new StringBuffer(), new FieldPosition(0)).toString();
			} else if (decimalForm.equals(SCIENTIFIC_NOTATION)) {
				decimalStr = formatter.format(toDecimalForm(), new StringBuffer(), new FieldPosition(0)).toString();
			} else if (decimalForm.equals(LOWEST_COMMON_DENOMINATOR)) {
				Fraction lowestCommonDenominator = fractionArithmetic.toLowestCommonDenominator(this);
				Fraction temp = fractionArithmetic.toFastIrregularForm(lowestCommonDenominator);
				String intPartAsString = formatter.format(temp.getIntPart(), new StringBuffer(), new FieldPosition(0)).toString();
				String numeratorAsString = formatter.format(temp.getNumerator(), new StringBuffer(), new FieldPosition(0)).toString();
				String denominatorAsString = formatter.format(temp.getDenominator(), new StringBuffer(), new FieldPosition(0)).toString();
				// Two spaces separate the int part, which carries the sign, from the numerator
				// with its minus removed: -2 and -1/2 print as "-2  1/2". A zero numerator prints
				// the int part alone.
				if (temp.getIntPart() != 0){
					if(temp.getNumerator() != 0){
						return intPartAsString + "  " + deleteNumeratorMinusSign(numeratorAsString) + "/" + denominatorAsString;
					}
					return intPartAsString;
				}
				return  numeratorAsString + "/" + denominatorAsString;						
			} else if (decimalForm.equals(IRREGULAR_FORM)) {
				Fraction temp = fractionArithmetic.toFastIrregularForm(this);
				String intPartAsString = formatter.format(temp.getIntPart(), new StringBuffer(), new FieldPosition(0)).toString();
				String numeratorAsString = formatter.format(temp.getNumerator(), new StringBuffer(), new FieldPosition(0)).toString();
				String denominatorAsString = formatter.format(temp.getDenominator(), new StringBuffer(), new FieldPosition(0)).toString();
				if (temp.getIntPart() != 0){
					if(temp.getNumerator() != 0){
						return intPartAsString + "  " + deleteNumeratorMinusSign(numeratorAsString) + "/" + denominatorAsString;
					}
					return intPartAsString;
				}
				return  numeratorAsString + "/" + denominatorAsString;						
			} else if (decimalForm.equals(VISUAL_IRREGULAR_FORM)) {
				Fraction temp = fractionArithmetic.toFastIrregularForm(this);
				String intPartAsString = formatter.format(temp.getIntPart(), new StringBuffer(), new FieldPosition(0)).toString();
				String numeratorAsString = formatter.format(temp.getNumerator(), new StringBuffer(), new FieldPosition(0)).toString();
				String denominatorAsString = formatter.format(temp.getDenominator(), new StringBuffer(), new FieldPosition(0)).toString();
				if (temp.getIntPart() != 0){
					if(temp.getNumerator() != 0){
						return intPartAsString + "  " + deleteNumeratorMinusSign(numeratorAsString) + "/" + denominatorAsString;
					}
					return intPartAsString;
				}
				return  numeratorAsString + "/" + denominatorAsString;						
			} else if (decimalForm.equals(REGULAR_FORM)) {
				Fraction regularForm = fractionArithmetic.toRegularForm(this);
				String intPartAsString = formatter.format(regularForm.getIntPart(), new StringBuffer(), new FieldPosition(0)).toString();
				String numeratorAsString = formatter.format(regularForm.getNumerator(), new StringBuffer(), new FieldPosition(0)).toString();
				String denominatorAsString = formatter.format(regularForm.getDenominator(), new StringBuffer(), new FieldPosition(0)).toString();
				if (regularForm.getIntPart() != 0){
					if(regularForm.getNumerator() != 0){
						return intPartAsString + "  " + deleteNumeratorMinusSign(numeratorAsString) + "/" + denominatorAsString;
					}
					return intPartAsString;
				}
				return  numeratorAsString + "/" + denominatorAsString;						
			} else {
				decimalStr = formatter.format(toDecimalForm(), new StringBuffer(), new FieldPosition(0)).toString();
			}
		} catch(Exception ex) {
			ex.printStackTrace();
			decimalStr = toString();
		}
		return decimalStr;
	}

	private String deleteNumeratorMinusSign(String numeratorAsStr) {
		if (numeratorAsStr.indexOf("-") != -1) {
			return numeratorAsStr.substring(numeratorAsStr.indexOf("-") + 1, numeratorAsStr.length());
		}
		return numeratorAsStr;
	}

	@Override
	public String toString() {
		
		// The string constructor reads this format back.
		if (getIntPart() == 0) {
			return getNumerator() + "/" + getDenominator();
		} else {
			return getIntPart() + "  " + getNumerator() + "/" + getDenominator();
		}
	}

}
