package zalmetix.fractions;

import java.math.BigInteger;
import java.util.Vector;

public class PrimeNumbers {
	
	private static final long serialVersionUID = 20101210L;

	/**
	 * Passed to BigInteger.isProbablePrime; a composite slips through with probability at most
	 * 2^-100.
	 */
	private int certainty = 100; // minimum certainty that a number is prime

	public PrimeNumbers() { 
		
		
	}

	public PrimeNumbers(int certainty) { 
	
		this.certainty = certainty;
	}
	
	public boolean isPropablePrime (int n) {
		
		return new BigInteger(new Integer(n).toString()).isProbablePrime(certainty);
	}
	
	/**
	 * Both bounds are inclusive. Returns an empty vector when the start exceeds the end.
	 */
	public Vector<String> getPrimeNumbers (int startingNumber, int endingNumber) {
		
		Vector<String> primeVector = new Vector<String>();

		for (int n = startingNumber; n<= endingNumber; n++) {
			if (new BigInteger(new Integer(n).toString()).isProbablePrime(certainty))
				primeVector.add(new Integer(n).toString());
		}
		return primeVector;
	}

}
