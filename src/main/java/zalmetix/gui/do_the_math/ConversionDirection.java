/*
 * Integer codes for the four unit-system directions given to UserInputPanel.
 */
package zalmetix.gui.do_the_math;

public interface ConversionDirection {
	static final int US_TO_SI = 1;
	static final int SI_TO_US = 2;
	static final int US_TO_US = 3;
	static final int SI_TO_SI = 4;
}
