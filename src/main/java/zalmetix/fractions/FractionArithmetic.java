/*
 * Performs fraction conversions and the four arithmetic operations on Fraction values, and records
 * every step as HTML list fragments. Each conversion builds a local buffer, fires it to listeners
 * as "Fraction Form Conversion Data", and appends it to the shared log when the logging flag is
 * set. When the conversion finishes, it fires "Fraction Form Conversion Complete" with the name of
 * the target form. The arithmetic methods reset the shared log, route both operands through
 * toRegularForm and, for add and subtract, through toCommonDenominator. They then fire the whole
 * log as "Math Operation Complete". Calls on one instance share the log buffer and the flag, so
 * operations run in parallel on the same instance would interleave their steps.
 */
package zalmetix.fractions;

import java.beans.PropertyChangeSupport;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.FieldPosition;

/**
 * SHARED_MATH_CONTEXT_PRECISION, used for every BigDecimal rounding below, is not declared in this
 * class, so it comes from the implemented PropertyChangeSupportConstants interface.
 */
public class FractionArithmetic 
implements PropertyChangeSupportConstants
{
   private static final long serialVersionUID = 20101122L;
 
   /**
    * Accumulated HTML step log for the current operation. add, subtract, multiply and divide
    * replace it with a fresh buffer (only when logging is on), and every conversion method appends
    * its chunks to it. It is therefore valid only between the start of an operation and its "Math
    * Operation Complete" event.
    */
   private StringBuffer mathCompSB = new StringBuffer();
   /**
    * Gate for appending to mathCompSB only. Events are fired whatever its value. Several methods
    * save it, switch it off around nested calls and restore it, so nested conversions do not write
    * into the caller's log.
    */
   private boolean isMathCompStepsLogged = true; 
   
  
   
   /**
    * Listeners register directly on this public field. Each event carries "" as the old value and
    * an HTML fragment or a form name as the new value. PropertyChangeSupport drops an event whose
    * old and new values are equal, so a fragment must never be empty for it to reach listeners.
    */
   public  PropertyChangeSupport propertyChangeSupport;
   

      
   /**
    * Defaults to logging steps into mathCompSB.
    */
   public FractionArithmetic()
   {
      this(true);
   }
   
   /**
    * The PropertyChangeSupport is created with this instance as the event source, so listeners
    * receive events whose source is the arithmetic object itself.
    */
   public FractionArithmetic(boolean isMathCompStepsLogged)
   {
      super();
      this.isMathCompStepsLogged = isMathCompStepsLogged;
      this.propertyChangeSupport = new PropertyChangeSupport(this);      
   }
   
   /**
    * Returns a fixed notice string and reads no instance state.
    */
   public static final String getCopyright()
   {
      return("Copyright 2010 Alex Sample");
   }
   
   
   
   /**
    * Computes (intPart * denominator + numerator) / denominator in double arithmetic, writing each
    * step as a list item. For example, 2 3/4 gives 2*4 = 8, then 8 + 3 = 11, then 11 / 4 = 2.75.
    * The completion event always names "Trailing Decimal", and toScientificNotationForm,
    * toRegularForm and the irregular-form methods all reuse this method as their first stage for
    * fractions with a numerator below 1.
    */
   public double toDecimalForm(Fraction fractionToConvert)
   {
      // I=Integer  N=Numerator  D=Denominator  dec.=Decimal
      //dec. = (I*D)+N / D
      
      StringBuffer sb = new StringBuffer();
      sb.append("<h3>Convert Fraction To Decimal Form</h3>");
      sb.append("<ul>");
      
      // A numerator of exactly 0 skips the arithmetic and returns the integer part unchanged, so 5
      // 0/7 returns 5.0 without dividing. The denominator is never read in this case, so a 0
      // denominator causes no division here.
      if(fractionToConvert.getNumerator() == 0)
      {
         sb.append("<li>If the <b>numerator</b> is <b>0</b> then the <b>integer part</b> of the fraction is the <b>decimal form</b>.</li>");
         sb.append("<li>integer part = <b>" + format(fractionToConvert.getIntPart()) + "</b> numerator = <b>" + format(fractionToConvert.getNumerator()) + "</b>.</li>");
         sb.append("</ul>");
         // The data chunk is fired before the completion event, so a listener that reacts to
         // completion has already received the steps.
         this.propertyChangeSupport.firePropertyChange("Fraction Form Conversion Data","",sb.toString());
         this.propertyChangeSupport.firePropertyChange("Fraction Form Conversion Complete","","Trailing Decimal");
         
         if(this.isMathCompStepsLogged())
         {
            this.mathCompSB.append(sb.toString());
         }
         
         return(fractionToConvert.getIntPart());
      }
      
      
      
      // The integer part is scaled to the fraction's denominator so that it can be added to the
      // numerator as a single numerator.
      double numeratorAddendLeft =  (fractionToConvert.getIntPart() * fractionToConvert.getDenominator());
      
      sb.append("<li><b>Multiply</b> the <b>integer part</b> by the <b>denominator</b> to get first numerator <b>addend</b></li>");
      sb.append("<li>" + format(fractionToConvert.getIntPart()) + " * " + format(fractionToConvert.getDenominator()) + " = " + format(numeratorAddendLeft) + "</li>");
      
      double numeratorAddendsSum = numeratorAddendLeft + fractionToConvert.getNumerator();
      sb.append("<li><b>Add</b> the <b>numerator</b> from the fraction part to the first <b>addend</b> derived from multiplying the <b>integer part</b>by the <b>denominator</b>.</li>");
      sb.append("<li>" + format(numeratorAddendLeft) + " + " + format(fractionToConvert.getNumerator()) + " = " + format(numeratorAddendLeft + fractionToConvert.getNumerator()) + "</li>");
      
      
      
      double decimal = (numeratorAddendsSum) / (fractionToConvert.getDenominator());
      
      double numeratorSum = numeratorAddendsSum;
      double commonDenominator = fractionToConvert.getDenominator();
      
      sb.append("<li><b>Divide</b> the <b>sum</b> of the <b>numerators</b> by the <b>denominator</b> to convert to <b>decimal form</b></li>");
      // The quotient is assigned again inside the format argument, giving the same value computed
      // a few steps above, so the displayed result and the returned value come from the same
      // division.
      sb.append("<li>" + format(numeratorSum) + " / " + format(commonDenominator) + " = " + format(decimal = (numeratorSum) / (commonDenominator))  + "</li>");
      
      sb.append("</ul>");
      
      
            
      // The value returned is the plain double quotient, with no BigDecimal rounding, unlike the
      // regular-form results.
      decimal = (numeratorAddendsSum) / (fractionToConvert.getDenominator());
      
      this.propertyChangeSupport.firePropertyChange("Fraction Form Conversion Data","",sb.toString());
      this.propertyChangeSupport.firePropertyChange("Fraction Form Conversion Complete","","Trailing Decimal");
      
      if(this.isMathCompStepsLogged())
      {
         this.mathCompSB.append(sb.toString());
      }
      
      return(decimal);
   }
   
   public double toScientificNotationForm(Fraction fractionToConvert)
   {
      // The heading is fired and logged on its own before any conversion runs, so the nested
      // toDecimalForm and toRegularForm chunks appear under it in the log.
      StringBuffer sb = new StringBuffer();
      sb.append("<h3>Convert Fraction To Scientific Notation Form</h3>");
      this.propertyChangeSupport.firePropertyChange("Fraction Form Conversion Data","",sb.toString());
      
      if(this.isMathCompStepsLogged())
      {
         this.mathCompSB.append(sb.toString());
      }
      
      sb = new StringBuffer();
      
      // Chains two conversions: first to a decimal, then back to a regular fraction over 1000. The
      // scientific string is produced from that regular fraction, so the displayed mantissa
      // reflects the decimal as scaled by toRegularForm(double).
      Double doubleNumber = new Double(this.toDecimalForm(fractionToConvert));
      Fraction scientificNotation = this.toRegularForm(doubleNumber.doubleValue());
      
      sb.append("<ul>");
      // The pattern "##.############E0" is handed to Fraction.toDecimalFormatStr together with the
      // form name; the exponent formatting itself happens in that method.
      sb.append("<li>Scientific Notation: <b>" + scientificNotation.toDecimalFormatStr("Scientific Notation", "##.############E0") + "</b></li>");
      sb.append("</ul>");
      
      this.propertyChangeSupport.firePropertyChange("Fraction Form Conversion Data","",sb.toString());
      this.propertyChangeSupport.firePropertyChange("Fraction Form Conversion Complete","","Scientific Notation");
      
      if(this.isMathCompStepsLogged())
      {
         this.mathCompSB.append(sb.toString());
      }
      
      // Returns the decimal value, not the Fraction built for display, so callers receive the same
      // number toDecimalForm would give.
      return(doubleNumber.doubleValue());
   }
   
   
   
   /**
    * Turns a double into numerator/1000 by multiplying by a fixed multiplier. For example, 0.375
    * becomes 375/1000 and 2.5 becomes 2500/1000. Decimals with more than three places keep a
    * fractional numerator: 0.0001 becomes 0.1/1000. The result is not reduced.
    * toLowestCommonDenominator does that reduction.
    */
   public Fraction toRegularForm(double doubleNumberToConvert)
   {  
      StringBuffer sb = new StringBuffer();
      sb.append("<h3>Convert Decimal To Regular Form</h3>");
      sb.append("<ul>");
      
      // Zero and NaN both return 0/1 directly. This path fires no event and appends nothing to the
      // log, and the list item built just above is discarded.
      if(doubleNumberToConvert == 0 || new Double(doubleNumberToConvert).isNaN())
      {
         sb.append("<li>If <b>decimal</b> is <b>0</b> then the value of the fraction will be 0.</li>");
         
         return(new Fraction(0.0, 1.0));
      }
      
      
      // The denominator of every fraction produced from a decimal is this value, so downstream
      // code such as the prime reduction sees denominators of 1000 on this path.
      int multiplier = 1000;
      
      sb.append("<li>Choose any desired <b>multiplier</b>, such as <b>" + multiplier + "</b>, which will be multplied by the <b>decimal</b> to create the <b>numerator</b> and the <b>multiplier</b> itself, will be the <b>denominator</b>.</li>");
      
      double numerator = (doubleNumberToConvert * multiplier);
      double commonDenominator = multiplier;
      
      sb.append("<li>Regular Form: <b>" + format(numerator) + " / " + format(commonDenominator) + "</b></li>");
      sb.append("</ul>");
      
      this.propertyChangeSupport.firePropertyChange("Fraction Form Conversion Data","",sb.toString());
      
      if(this.isMathCompStepsLogged())
      {
         this.mathCompSB.append(sb.toString());
      }
      
      return(new Fraction(numerator, commonDenominator));
   }
   
   /**
    * Turns a mixed fraction I N/D into a single numerator over D using I*D + N. For example, 2 3/4
    * becomes 8 + 3 = 11 over 4. Fractions whose numerator is below 1 are routed through a decimal
    * and then through toRegularForm(double), so their result has denominator 1000. The returned
    * numerator and denominator are rounded to the shared precision with HALF_EVEN.
    */
   public Fraction toRegularForm(Fraction fractionToConvert)
   {  
      
      StringBuffer sb = new StringBuffer();
      sb.append("<h3>Convert Fraction To Regular Form</h3>");
      sb.append("<ul>");
      
      // NaN and 1.0 are placeholders. Both branches overwrite them before they are used in the
      // returned fraction.
      double addend = Double.NaN;
      double commonDenominator = 1.0;
     
      // regular form = I*D+N / D
      
      if(fractionToConvert.getNumerator() < 1)
      {
         // The test is numerator below 1, which includes 0, negative numerators and fractional
         // values such as 0.5. All of these take the decimal round trip rather than the I*D + N
         // formula.
         sb.append("<li>This fraction <b>numerator</b> contains a decimal so the entire fraction must be converted to <b>decimal</b> form.</li>");
         this.propertyChangeSupport.firePropertyChange("Fraction Form Conversion Data","",sb.toString());
         
         if(this.isMathCompStepsLogged())
         {
            this.mathCompSB.append(sb.toString());
         }
         
         sb = new StringBuffer();
         Double decimalValue = new Double(this.toDecimalForm(fractionToConvert));  
         
         sb.append("<li>This <b>decimal</b> must now be converted back to <b>regular form</b>.</li>");
         this.propertyChangeSupport.firePropertyChange("Fraction Form Conversion Data","",sb.toString());
         
         if(this.isMathCompStepsLogged())
         {
            this.mathCompSB.append(sb.toString());
         }
         
         sb = new StringBuffer();
          
         // The parameter is reassigned to the decimal-derived fraction, so the addend below is
         // computed from the new fraction's parts, not from the caller's.
         fractionToConvert = this.toRegularForm(decimalValue.doubleValue());
         
         commonDenominator = fractionToConvert.getDenominator();
         // Uses the same I*D + N formula on the converted fraction. With 0 3/4 taking this path,
         // the decimal is 0.75, which becomes 750/1000, and the addend is whatever integer part
         // that fraction reports times 1000 plus 750.
         addend = ((fractionToConvert.getIntPart()) * fractionToConvert.getDenominator()) + fractionToConvert.getNumerator();   
      }
      else
      {
          sb.append("<li>Multiply the <b>integer part</b> by the <b>denominator</b> and place the <b>product</b> over the <b>denominator</b> of the <b>fraction part</b> to convert <b>integer part</b> to regular fraction form.</li>");
          
          // The integer part expressed in the fraction's denominator. For 3 1/5 this is 15, shown
          // as 15/5 before the numerator 1 is added to give 16/5.
          double intNumerator = fractionToConvert.getIntPart() * fractionToConvert.getDenominator();
          
          //integer part * denominator = product
          sb.append("<li>integer part * denominator = " + format(fractionToConvert.getIntPart()) + " * " + format(fractionToConvert.getDenominator()) + " = " + format(intNumerator) + " = <b>" + format(intNumerator) + "</b>/" + format(fractionToConvert.getDenominator()) + "</li>");
          sb.append("<li>Add the <b>integer part numerator</b> and the <b>fraction part numerator</b></li>");
          sb.append("<li>integer part numerator + fraction part numerator = <b>" + format(intNumerator) + "</b>/" + format(fractionToConvert.getDenominator()) + " + <b>" + format(fractionToConvert.getNumerator()) + "</b>/" + format(fractionToConvert.getDenominator()) + " = <b>" + format((intNumerator) +  fractionToConvert.getNumerator())  + "</b>/" + format(fractionToConvert.getDenominator()) + "</li>");
          
          double numeratorSum = ((intNumerator) +  fractionToConvert.getNumerator());
          
          sb.append("<li>Regular Form: <b>" + format(numeratorSum) + "/" + format(fractionToConvert.getDenominator()) + "</b></li>");
          
          commonDenominator = fractionToConvert.getDenominator();
          // Recomputes the same sum that was logged as numeratorSum, so the returned numerator and
          // the displayed regular form agree.
          addend = ((fractionToConvert.getIntPart()) * commonDenominator) + fractionToConvert.getNumerator();
      }
      
      sb.append("</ul>");
      
      if(this.isMathCompStepsLogged())
      {
         this.mathCompSB.append(sb.toString());
      }
      
      this.propertyChangeSupport.firePropertyChange("Fraction Form Conversion Data","",sb.toString());
      this.propertyChangeSupport.firePropertyChange("Fraction Form Conversion Complete","","Regular Form");

      // Both parts pass through BigDecimal with the shared precision and HALF_EVEN rounding and
      // then back to double. Values with more significant digits than that precision are rounded
      // before the Fraction is built.
      return(new Fraction(new BigDecimal(addend, new MathContext(SHARED_MATH_CONTEXT_PRECISION, RoundingMode.HALF_EVEN)).doubleValue(),  new BigDecimal(commonDenominator, new MathContext(SHARED_MATH_CONTEXT_PRECISION, RoundingMode.HALF_EVEN)).doubleValue()));
   }
   
     
      
   /**
    * Converts any fraction to whole-plus-proper form using % arithmetic. It first brings the input
    * to regular form, then splits numerator/denominator into a quotient and a remainder. For
    * example, 11/4 gives remainder 3 and quotient (11-3)/4 = 2, so the result is 2 3/4. The
    * heading chunk is fired and logged before conversion so the nested steps follow it.
    */
   public Fraction toFastIrregularForm(Fraction fractionToConvert)
   {
      StringBuffer sb = new StringBuffer();
      sb.append("<h3>Fast Conversion Of Fraction To Irregular Form</h3>");
      sb.append("<ul>");
      
      this.propertyChangeSupport.firePropertyChange("Fraction Form Conversion Data","",sb.toString());
      
      if(this.isMathCompStepsLogged())
      {
         this.mathCompSB.append(sb.toString());
      }
      

      Fraction regularForm = null;
     
      double numerator = Double.NaN;
      double denominator = 1.0;
      
      sb = new StringBuffer();
      
      // Same below-1 rule as toRegularForm(Fraction). Such inputs are turned into a decimal and
      // then into a fraction over 1000, rather than being passed to toRegularForm(Fraction), which
      // would make the same round trip itself.
      if(fractionToConvert.getNumerator() < 1)
      {
         sb.append("<li>This fraction <b>numerator</b> contains a decimal so the entire fraction must be converted to <b>decimal</b> form.</li>");
         this.propertyChangeSupport.firePropertyChange("Fraction Form Conversion Data","",sb.toString());
         
         if(this.isMathCompStepsLogged())
         {
            this.mathCompSB.append(sb.toString());
         }
         
         sb = new StringBuffer();
         Double decimalValue = new Double(this.toDecimalForm(fractionToConvert));

         sb.append("<li>This <b>decimal</b> must now be converted back to <b>regular form</b>.</li>");
         this.propertyChangeSupport.firePropertyChange("Fraction Form Conversion Data","",sb.toString());
         
         if(this.isMathCompStepsLogged())
         {
            this.mathCompSB.append(sb.toString());
         }
         
         sb = new StringBuffer();
          
         regularForm = this.toRegularForm(decimalValue.doubleValue());
         
         numerator = regularForm.getNumerator();
         denominator = regularForm.getDenominator();         
      }
      else
      {
           sb.append("<li>This fraction needs to be converted to <b>regular form</b></li>");  
           this.propertyChangeSupport.firePropertyChange("Fraction Form Conversion Data","",sb.toString());
           
           if(this.isMathCompStepsLogged())
           {
              this.mathCompSB.append(sb.toString());
           }
           
           sb = new StringBuffer();
           // Whole and proper parts are merged here into one numerator over the original
           // denominator, which the cases below split apart again.
           regularForm = this.toRegularForm(fractionToConvert);
           
           numerator = regularForm.getNumerator();
           denominator = regularForm.getDenominator();
           
      }
    
      
      Fraction irregularForm = null;
      long intPart = 0;
      
      sb.append("<h3>Convert Regular Form To Irregular Form</h3>");
      
      // Equal numerator and denominator return a whole 1. The Fraction is built with numerator and
      // denominator both 0, and the other whole-number case uses the same pattern to represent "no
      // fractional part".
      if(numerator == denominator)
      {
         sb.append("<li>If the <b>numerator</b> equals the <b>denominator</b> then the value of the <b>irregular fraction</b> is <b>1</b></li>");
      
         intPart = 1;     
         // The three-argument Fraction constructor takes integer part, numerator and denominator,
         // in the order the mixed-form results are displayed.
         irregularForm = new Fraction(intPart, 0.0, 0.0);
         
         sb.append("<li>Irregular Form: " + format(irregularForm.getIntPart()) + "</li>");
      }
      else if(numerator % denominator == 0)
      {
         sb.append("<li>If the <b>numerator</b> <b>divides</b> by the <b>denominator</b> without a <b>remainder</b> then the <b>quotient</b> or <b>integer part</b> is the value of the <b>irregular form</b> fraction </li>");
         
         // An exact division keeps only the quotient. For example, 12/4 gives integer part 3, and
         // the double is truncated to long.
         double quotient = numerator / denominator;
         intPart = new Double(quotient).longValue();         


         irregularForm = new Fraction(intPart, 0.0, 0.0);   
         
         sb.append("<li>Irregular Form: " + format(irregularForm.getIntPart()) + "</li>");
      }
      else
      {
         // Java's % on doubles takes the sign of the dividend, so -7/2 gives remainder -1 and
         // quotient (-7+1)/2 = -3. The result shows as -3 -1/2.
         double remainder = numerator % denominator;

         // Subtracting the remainder first makes the division exact, so the long conversion only
         // drops floating error, not a fractional part.
         double quotient =  (numerator - remainder) / denominator;
         intPart = new Double(quotient).longValue();               //truncate to the whole-number part
         
         sb.append("<li><b>Divide</b> the <b>numerator</b> by the <b>denominator</b> and set the <b>integer part</b> to the left and place the <b>remainder</b> over the <b>denominator</b>.</li>");
         sb.append("<li>" + format(numerator) + "/" + format(denominator) + " = integer " + " " +  "remainder/denominator" + " = <b>" + format(intPart) + "   " +  format(remainder) + "/" + format(denominator) + "</b></li>");
         
         double _numerator = remainder;
         // The three parts are rounded to the shared precision, just as toRegularForm does, before
         // the mixed fraction is assembled.
         long _intPart = new BigDecimal(intPart, new MathContext(SHARED_MATH_CONTEXT_PRECISION, RoundingMode.HALF_EVEN)).longValue();
         double _regularNumerator =  new BigDecimal(_numerator, new MathContext(SHARED_MATH_CONTEXT_PRECISION, RoundingMode.HALF_EVEN)).doubleValue();
         double _regularDenominator = new BigDecimal(denominator, new MathContext(SHARED_MATH_CONTEXT_PRECISION, RoundingMode.HALF_EVEN)).doubleValue();
         
         irregularForm = new Fraction(new Double(_intPart).longValue(), _regularNumerator, _regularDenominator);   
         
         sb.append("<li>Irregular Form: " + format(irregularForm.getIntPart()) + " " +  format(irregularForm.getNumerator()) + "/" + "<b>" + format(irregularForm.getDenominator())  + "</b></li>");
      }
         
      sb.append("</ul>");
         
      if(this.isMathCompStepsLogged())
      {
         this.mathCompSB.append(sb.toString());
      }
         
      this.propertyChangeSupport.firePropertyChange("Fraction Form Conversion Data","",sb.toString());
      this.propertyChangeSupport.firePropertyChange("Fraction Form Conversion Complete","","Irregular Form");
         
      return(irregularForm);    
   }
     
   /**
    * Reaches the same mixed form as toFastIrregularForm by repeated subtraction instead of %. One
    * denominator is taken from the numerator per loop pass, and each pass is logged, so the number
    * of list items grows with the integer part. For example, 11/4 gives 7/4 after the first pass
    * and 3/4 after the second, which yields 2 3/4.
    */
   public Fraction toVisualIrregularForm(Fraction fractionToConvert)
   {       
      StringBuffer sb = new StringBuffer();
      sb.append("<h3>Visual Conversion To Irregular Form</h3>");
      sb.append("<ul>");

      this.propertyChangeSupport.firePropertyChange("Fraction Form Conversion Data","",sb.toString());
      
      if(this.isMathCompStepsLogged())
      {
         this.mathCompSB.append(sb.toString());
      }
      
      sb = new StringBuffer();
      
      Fraction regularForm = null;
     
      double numerator = Double.NaN;
      double denominator = 1.0;
      
      // Identical routing to regular form as in toFastIrregularForm, including the below-1 decimal
      // round trip, so both methods start from the same numerator and denominator.
      if(fractionToConvert.getNumerator() < 1)
      {
         sb.append("<li>This fraction <b>numerator</b> contains a decimal so the entire fraction must be converted to <b>decimal</b> form.</li>");         

         this.propertyChangeSupport.firePropertyChange("Fraction Form Conversion Data","",sb.toString());
         
         if(this.isMathCompStepsLogged())
         {
            this.mathCompSB.append(sb.toString());
         }
         
         sb = new StringBuffer();
         Double decimalValue = new Double(this.toDecimalForm(fractionToConvert));         
         
         sb.append("<li>This <b>decimal</b> must now be converted back to <b>regular form</b>.</li>");   

         this.propertyChangeSupport.firePropertyChange("Fraction Form Conversion Data","",sb.toString());
         
         if(this.isMathCompStepsLogged())
         {
            this.mathCompSB.append(sb.toString());
         }
         
         sb = new StringBuffer();
         
         regularForm = this.toRegularForm(decimalValue.doubleValue());
         numerator = regularForm.getNumerator();
         denominator = regularForm.getDenominator();         
      }
      else
      {
           sb.append("<li>This fraction needs to be converted to <b>regular form</b></li>");  
           
           this.propertyChangeSupport.firePropertyChange("Fraction Form Conversion Data","",sb.toString());
           
           if(this.isMathCompStepsLogged())
           {
              this.mathCompSB.append(sb.toString());
           }
           
           sb = new StringBuffer();
           regularForm = this.toRegularForm(fractionToConvert);
           
           numerator = regularForm.getNumerator();
           denominator = regularForm.getDenominator();
      }
      
      Fraction irregularForm = null;
      long intPart = 0;           
      
      sb.append("<h3>Visual Conversion Of Regular Form To Irregular Form</h3>");
      
      // The equal and exact-division cases are handled by division, so the subtraction loop only
      // runs when a nonzero remainder exists.
      if(numerator == denominator)
      {
         sb.append("<li>If the <b>numerator</b> equals the <b>denominator</b> then the value of the <b>irregular fraction</b> is <b>1</b></li>");          
          
         intPart = 1;     
         irregularForm = new Fraction(intPart, 0.0, 0.0);
         
         sb.append("<li>Irregular Form: " + format(irregularForm.getIntPart()) + "</li>");
      }
      else if(numerator % denominator == 0)
      {
         sb.append("<li>If the <b>numerator</b> <b>divides</b> by the <b>denominator</b> without a <b>remainder</b> then the <b>quotient</b> or <b>integer part</b> is the value of the <b>irregular form</b> fraction </li>");  
         
         double quotient = numerator / denominator;
         intPart = new Double(quotient).longValue();

         irregularForm = new Fraction(intPart, 0.0, 0.0);    
         
         sb.append("<li>Irregular Form: " + format(irregularForm.getIntPart()) + "</li>");
      }
      else
      {
         // sub. (fractionToConvert.getDenominator()) from (fractionToConvert.getNumerator()) until remainder(fractionToConvert.getNumerator()) < denominator
         //to find remainder remainder = numerator - (denominator * sub.ed)
         //when remainder < (fractionToConvert.getDenominator()) then sub.ed  is the intPart
         
         //visual
         sb.append("<li>If the <b>numerator</b> is greater than the <b>denominator</b> then the <b>regular form</b> fraction can be converted to a <b>irregular form</b> fraction.</li>"); 
         
         sb.append("<li>Begin subtracting one <b>denominator unit</b> at a time from the <b>numerator</b> of the <b>regular form fraction</b>.");
         sb.append("Each time the <b>remainder</b> of the current <b>numerator</b> subtraction operation is <b>greater than or equal</b> to the <b>denominator</b> then a new <b>integer</b> unit is present.</li>");
         sb.append("<li>regular form = " + format(numerator + (0)) + "/" + format(denominator) + "</li>");
         
         // incrementForCurrentNumerator is the value being reduced. rollingNumerator keeps the
         // previous value so that each logged line can show "before minus one unit equals after".
         double incrementForCurrentNumerator = numerator;
         double rollingNumerator = numerator;
        
         // One whole unit equals denominator/denominator, and subtracting it removes the
         // denominator from the numerator.
         double oneInt = denominator;   
       
         try
         {  
            // Counts whole units removed. Its final value becomes the integer part, and the loop
            // leaves the remainder in incrementForCurrentNumerator once it drops below the
            // denominator.
            long i = 0;
      
            while(incrementForCurrentNumerator >= denominator)
            {
               // A numerator that starts below the denominator never enters the loop, giving
               // integer part 0 with the numerator unchanged. For example, 3/4 gives 0 3/4.
               incrementForCurrentNumerator -= oneInt;
               
               sb.append("<li>" + format(rollingNumerator) + "/" + format(denominator) + " " +  "<b>-</b>" +  " " + format(oneInt) + "/" + format(oneInt) + " " + "<b>=</b>" + " " + format(rollingNumerator - oneInt) + "/" + format(denominator) + "</li>");
               
              
               i +=  1;
               sb.append("<li>integer part = " + format(i) + "</li>");
               
               rollingNumerator = incrementForCurrentNumerator;
               
               sb.append("<li>Current Irregular Form Value: <b>" + format(i) + "  " + format(incrementForCurrentNumerator) + "/" + format(denominator) + "</b></li>");
            }
      
            // The denominator is passed through without the BigDecimal rounding that the fast
            // method applies.
            irregularForm = new Fraction(i, incrementForCurrentNumerator, denominator);
            
            sb.append("<li>Irregular Form: <b>" + format(irregularForm.getIntPart()) + " " +  format(irregularForm.getNumerator()) + "/" + format(irregularForm.getDenominator()) + "</b></li>");
         }
         catch(Exception e)
         {
            // Any exception is written into the step list and fired immediately with a completion
            // event. The method then continues to the common firing below with irregularForm still
            // null.
            sb.append("<li>Irregular Form Error: " + e.toString() + "</li>");
            this.propertyChangeSupport.firePropertyChange("Fraction Form Conversion Data","",sb.toString());
            this.propertyChangeSupport.firePropertyChange("Fraction Form Conversion Complete","","Visual Irregular Form");
            e.printStackTrace();
         }
      }
      
      // Fired after either branch, so listeners receive one final data chunk holding the whole
      // regular-to-irregular section.
      this.propertyChangeSupport.firePropertyChange("Fraction Form Conversion Data","",sb.toString());
      this.propertyChangeSupport.firePropertyChange("Fraction Form Conversion Complete","","Visual Irregular Form");


      
      if(this.isMathCompStepsLogged())
      {
         this.mathCompSB.append(sb.toString());
      }
      
      return(irregularForm);         
   }
   
   /**
    * Cross-multiplies two fractions onto the product of their denominators. The first result is
    * n1*d2/(d1*d2) and the second is n2*d1/(d2*d1), so 1/2 and 1/3 become 3/6 and 2/6. Despite
    * their names, the first and third local values are numerators and the second and fourth are
    * the shared denominator. No reduction to a least common denominator is done.
    */
   public Fraction[] toCommonDenominator(Fraction fractionToConvert01, Fraction fractionToConvert02)
   {
      StringBuffer sb = new StringBuffer();
      sb.append("<h3>Convert Both Fractions To A Common Denominator</h3>");
      sb.append("<ul>");     
      
      // The caller's flag is saved and logging is switched off so that the two regular-form
      // conversions do not add their steps to the log. Their data events still fire because events
      // ignore the flag.
      boolean b = this.isMathCompStepsLogged();
      this.setIsMathCompStepsLogged(false);
       
      fractionToConvert01 = this.toRegularForm(fractionToConvert01);
      fractionToConvert02 = this.toRegularForm(fractionToConvert02);
      
      // Restored before this method's own summary is logged, so only the cross-multiplication
      // steps reach mathCompSB.
      this.setIsMathCompStepsLogged(b);
      
     
      //((fractionToConvert.getNumerator() / fractionToConvert.getDenominator()) * (2 / 2)) = ((2 * fractionToConvert.getNumerator()) / (2 * fractionToConvert.getDenominator()))
      
      // get denominators of first and second fractions and multiply them together
      double fractionToConvert01CD = fractionToConvert01.getNumerator() * fractionToConvert02.getDenominator();
      // d1*d2 is computed twice in opposite orders. The two products are equal, so both returned
      // fractions carry the same denominator, which add and subtract rely on when they read only
      // the first one.
      double fractionToConvert02CD = fractionToConvert01.getDenominator() * fractionToConvert02.getDenominator();
      
      sb.append("<li>Multiply <b>both</b> the <b>numerator</b> and the <b>denominator</b> of the first fraction by the <b>denominator</b> of the second fracion.</li>");
      sb.append("<li>" + format(fractionToConvert01.getNumerator()) + "/" + format(fractionToConvert01.getDenominator())  +  " * " + "<b>" + format(fractionToConvert02.getDenominator())   + "/" + format(fractionToConvert02.getDenominator()) + "</b> = " + format(fractionToConvert01CD) + "/" + "<b>" + format(fractionToConvert02CD) + "</b></li>");
      
      // get denominators of second and first fractions and multiply them together               
      double fractionToConvert03CD = fractionToConvert02.getNumerator() * fractionToConvert01.getDenominator();
      double fractionToConvert04CD = fractionToConvert02.getDenominator() * fractionToConvert01.getDenominator();
      
      sb.append("<li>Multiply <b>both</b> the <b>numerator</b> and the <b>denominator</b> of the second fraction by the <b>denominator</b> of the first fracion.</li>");
      sb.append("<li>" + format(fractionToConvert02.getNumerator()) + "/" + format(fractionToConvert02.getDenominator())  +  " * " + "<b>" + format(fractionToConvert01.getDenominator())   + "/" + format(fractionToConvert01.getDenominator()) + "</b> = " + format(fractionToConvert03CD) + "/" + "<b>" + format(fractionToConvert04CD) + "</b></li>");
      
      sb.append("<li>Common Denominators:").append(format(fractionToConvert01CD)).append("/ <b>").append(format(fractionToConvert02CD)).append("</b>").append(" , ").append(format(fractionToConvert03CD)).append("/<b>").append(format(fractionToConvert04CD)).append("</b></li>");
      sb.append("</ul>");
      
      if(this.isMathCompStepsLogged())
      {
         this.mathCompSB.append(sb.toString());
      }
      
      this.propertyChangeSupport.firePropertyChange("Fraction Form Conversion Data","",sb.toString());
      this.propertyChangeSupport.firePropertyChange("Fraction Form Conversion Complete","","Common Denominator");

      
      // The array order follows the argument order: index 0 is the first fraction and index 1 is
      // the second.
      return(new Fraction[]{new Fraction(fractionToConvert01CD, fractionToConvert02CD), new Fraction(fractionToConvert03CD, fractionToConvert04CD)});
   }
   
   /**
    * Brings the fraction to regular form, divides out every prime from 2 to 100 that divides both
    * numerator and denominator, and then splits the reduced value into mixed form. For example,
    * 6/8 is divided by 2 to give 3/4, which then becomes 0 3/4. Common factors above 100 are left
    * in place, so 202/303 stays 202/303.
    */
   public Fraction toLowestCommonDenominator(Fraction fractionToConvert)
   {
      StringBuffer sb = new StringBuffer();
      sb.append("<h3>Convert Fraction To Lowest Common Denominator</h3>");
            
      this.propertyChangeSupport.firePropertyChange("Fraction Form Conversion Data","",sb.toString());
      
      if(this.isMathCompStepsLogged())
      {
         this.mathCompSB.append(sb.toString());
      }
      
      sb = new StringBuffer();
      
      Fraction regularForm = null;
     
      double numerator = Double.NaN;
      double denominator = 1.0;
      
      sb.append("<ul>");
      
      if(fractionToConvert.getNumerator() < 1)
      {
         sb.append("<li>This fraction <b>numerator</b> contains a decimal so the entire fraction must be converted to <b>decimal</b> form.</li>");
         
         this.propertyChangeSupport.firePropertyChange("Fraction Form Conversion Data","",sb.toString());
         
         if(this.isMathCompStepsLogged())
         {
            this.mathCompSB.append(sb.toString());
         }
         
         sb = new StringBuffer();
         Double decimalValue = new Double(this.toDecimalForm(fractionToConvert));
         
         sb.append("<li>This <b>decimal</b> must now be converted back to <b>regular form</b>.</li>");   

         this.propertyChangeSupport.firePropertyChange("Fraction Form Conversion Data","",sb.toString());
         
         if(this.isMathCompStepsLogged())
         {
            this.mathCompSB.append(sb.toString());
         }
         
         sb = new StringBuffer();
         
         regularForm = this.toRegularForm(decimalValue.doubleValue());
         numerator = regularForm.getNumerator();
         denominator = regularForm.getDenominator();         
      }
      else
      {
           sb.append("<li>This fraction needs to be converted to <b>regular form</b></li>");

           this.propertyChangeSupport.firePropertyChange("Fraction Form Conversion Data","",sb.toString());
           
           if(this.isMathCompStepsLogged())
           {
              this.mathCompSB.append(sb.toString());
           }
           
           sb = new StringBuffer();
           regularForm = this.toRegularForm(fractionToConvert);
           
           numerator = regularForm.getNumerator();
           denominator = regularForm.getDenominator();
      }
     
      
      sb.append("<h3>Convert Regular Form Fraction To Lowest Common Denominator</li>");
      sb.append("<li>Starting with <b>2</b>, divide both the <b>numerator</b> and the <b>denominator</b> by the same or higher <b>prime number</b> as often as possible.</li>");
      sb.append("<li> <b>numerator / denominator</b> = " + format(numerator) + "/" + format(denominator) + "</li>");
      // Search bounds for candidate primes. The upper bound of 100 limits which shared factors can
      // be removed.
      int beginWith = 2;
         
      int maximumPrimeValueToFind = 100;
      // Certainty 1 accepts a composite as prime with some probability. That causes no wrong
      // reduction: every prime factor of such a composite is smaller and has already been divided
      // out completely, so the numerator and denominator can no longer both be divisible by it.
      int certainty = 1; 
         
      for(int i = beginWith; i <= maximumPrimeValueToFind; i++)
      {
         // Each loop index is turned into a BigInteger only to run the primality test.
         BigInteger primeNum = new BigInteger(new Integer(i).toString());
            
         if(primeNum.isProbablePrime(certainty))
         {  
            //divide out the common prime factor as often as possible
            while(numerator % i == 0.0 && denominator % i == 0.0)
            {
               // Double % works here because regular-form values are whole numbers. A fractional
               // numerator such as 0.1 from toRegularForm(double) is never divisible, so it passes
               // through unreduced.
               double primeNumDivisorNum = numerator / i;
               double primeNumDivisorDen = denominator / i;
                  
               sb.append("<li> numerator / prime number = " + format(numerator) + "/" + format(i) + " = " + format(primeNumDivisorNum) +  "</li>");
               sb.append("<li> denominator / prime number = " + format(denominator) + "/" + format(i) + " = " + format(primeNumDivisorDen) +  "</li>");
                  
               sb.append("<li> <b>numerator / denominator</b> = " + format(primeNumDivisorNum) + "/<b>" + format(primeNumDivisorDen) + "</b></li>");
                  
               // Dividing both parts by the same prime keeps the value equal. Looping until one
               // part stops dividing removes repeated factors: 8/12 goes to 4/6 and then to 2/3.
               numerator = numerator / i;
               denominator = denominator  / i;
            }
         }
      }
      
      Fraction lowestCommonDenominator = null;
      long intPart = 0;           
      
      sb.append("<h3>Convert Regular Form <b>Lowest Common Denominator</b> To Irregular Form</h3>");
      
      // The same three-way split as the irregular-form methods is applied to the reduced values,
      // so equal parts give a whole 1 and exact division gives a whole quotient.
      if(numerator == denominator)
      {
         sb.append("<li>If the <b>numerator</b> equals the <b>denominator</b> then the value of the <b>lowest common denominator</b> is <b>1</b></li>");          
          
         intPart = 1;     
         lowestCommonDenominator = new Fraction(intPart, 0.0, 0.0);
         
         sb.append("<li>Irregular Form: " + format(lowestCommonDenominator.getIntPart()) + "</li>");
      }
      else if(numerator % denominator == 0)
      {
         sb.append("<li>If the <b>numerator</b> <b>divides</b> by the <b>denominator</b> without a <b>remainder</b> then the <b>quotient</b> or <b>integer part</b> is the value of the <b>lowest common denominator</b></li>");  
         
         double quotient = numerator / denominator;
         intPart = new Double(quotient).longValue();

         lowestCommonDenominator = new Fraction(intPart, 0.0, 0.0);   
         
         sb.append("<li>Lowest Common Denominator: " + format(lowestCommonDenominator.getIntPart()) + "</li>");
      }
      else
      {
         // Remainder and quotient follow the same % rules and sign behaviour as in
         // toFastIrregularForm.
         double remainder = numerator % denominator;

         double quotient =  (numerator - remainder) / denominator;
         intPart = new Double(quotient).longValue();                //truncate to the whole-number part
         
         sb.append("<li><b>Divide</b> the <b>numerator</b> by the <b>denominator</b> and set the <b>integer part</b> to the left and place the <b>remainder</b> over the <b>denominator</b>.</li>");
         sb.append("<li>" + format(numerator) + "/" + format(denominator) + " = integer " + " " +  "remainder/denominator" + " = <b>" + format(intPart) + "   " +  format(remainder) + "/" + format(denominator) + "</b></li>");
         
         double _numerator = remainder;
         long _intPart = new BigDecimal(intPart, new MathContext(SHARED_MATH_CONTEXT_PRECISION, RoundingMode.HALF_EVEN)).longValue();
         double _regularNumerator =  new BigDecimal(_numerator, new MathContext(SHARED_MATH_CONTEXT_PRECISION, RoundingMode.HALF_EVEN)).doubleValue();
         double _regularDenominator = new BigDecimal(denominator, new MathContext(SHARED_MATH_CONTEXT_PRECISION, RoundingMode.HALF_EVEN)).doubleValue();
         
         lowestCommonDenominator = new Fraction(new Double(_intPart).longValue(), _regularNumerator, _regularDenominator);   
         
         sb.append("<li>Lowest Common Denominator: " + format(lowestCommonDenominator.getIntPart()) + " " +  format(lowestCommonDenominator.getNumerator()) + "/" + "<b>" + format(lowestCommonDenominator.getDenominator())  + "</b></li>");         
      }
      
      sb.append("</ul>");
      
      if(this.isMathCompStepsLogged())
      {
         this.mathCompSB.append(sb.toString());
      }
      
      this.propertyChangeSupport.firePropertyChange("Fraction Form Conversion Data","",sb.toString());
      this.propertyChangeSupport.firePropertyChange("Fraction Form Conversion Complete","","Lowest Common Denominator");
      
      
      return(lowestCommonDenominator);
   }   
  
   /**
    * Adds two fractions through regular form and a common denominator. The sum is not reduced: 1/2
    * + 1/3 becomes 3/6 + 2/6 = 5/6, and 1/4 + 1/4 gives 8/16. When logging is on, the shared log
    * is replaced at the start, and the full step list is fired as "Math Operation Complete" at the
    * end.
    */
   public Fraction add(Fraction addend01, Fraction addend02)
   {
      //N = Numerator  D = Denominator
      
      if(this.isMathCompStepsLogged())
      {
         // A fresh buffer discards any earlier operation's steps, so each completion event carries
         // only this addition.
         this.mathCompSB = new StringBuffer();
         this.mathCompSB.append("<h2>Addition</h2>");
         this.mathCompSB.append("<ul>");         
         this.mathCompSB.append("<li>Convert the first <b>addend</b> to regular form.</li>");
      }
      
      // Logging is switched on before each conversion regardless of the caller's setting, so the
      // regular-form steps are logged and the flag is left true when the method returns.
      this.setIsMathCompStepsLogged(true);
      addend01 = this.toRegularForm(addend01);
      
      if(this.isMathCompStepsLogged())
      {
         this.mathCompSB.append("<li>Convert the second <b>addend</b> to regular form.</li>");
      }
      
      this.setIsMathCompStepsLogged(true);
      addend02 = this.toRegularForm(addend02);
      
      if(this.isMathCompStepsLogged())
      {
         this.mathCompSB.append("<li>Convert both <b>addends</b> to a <b>common denominator</b>.</li>");
      }
      
      // toCommonDenominator saves and restores the flag itself, so the flag forced on above is
      // still on afterwards.
      Fraction[] twoFractionsWithSameDenominator = this.toCommonDenominator(addend01, addend02);
      
      // Numerators can be added directly because both returned fractions share the denominator
      // d1*d2.
      double sum = twoFractionsWithSameDenominator[0].getNumerator() + twoFractionsWithSameDenominator[1].getNumerator();
      
      double commonDenominator = twoFractionsWithSameDenominator[0].getDenominator();
      
      // Regular-form result: the sum is a single numerator over the common denominator, with no
      // integer part.
      Fraction sumFraction = new Fraction(sum, commonDenominator);
      
      if(this.isMathCompStepsLogged())
      {
         this.mathCompSB.append("<h3>Addition</h3>");
         this.mathCompSB.append("<li>Add the <b>numerators</b> together of both fractions converted to <b>common denominator</b> and preserve the <b>common denominator</b>.</li>");
         this.mathCompSB.append("<li><b>" + format(twoFractionsWithSameDenominator[0].getNumerator()) + "</b>/" + format(twoFractionsWithSameDenominator[0].getDenominator()) + " + <b>" + format(twoFractionsWithSameDenominator[1].getNumerator()) + "</b>/" + format(twoFractionsWithSameDenominator[0].getDenominator()) + " = <b>" + format(sum) + "</b>/" + format(commonDenominator) + "</li>"); 
         this.mathCompSB.append("<li>Sum: <b>" + format(sum) + "/" + format(commonDenominator) +"</b></li>");
         this.mathCompSB.append("<h2>Sum</h2>");
         // Appends every display form of the result. getVariousDecimalFormsOfAnswer switches
         // logging off around its own calls and restores it, so this block still runs with the
         // flag as it was.
         this.mathCompSB.append(this.getVariousDecimalFormsOfAnswer(sumFraction));
         
         this.propertyChangeSupport.firePropertyChange("Math Operation Complete", "", this.mathCompSB.toString());
      }      
      
      return(sumFraction);
   }
   
   /**
    * Same pipeline as add, but the second numerator is subtracted. For example, 3/4 - 1/3 becomes
    * 9/12 - 4/12 = 5/12. A larger subtrahend gives a negative numerator. Unlike add, the caller's
    * logging flag is left as it is for the regular-form conversions.
    */
   public Fraction subtract(Fraction minuend, Fraction subtrahend)
   {      
      //N = Numerator  D = Denominator
      if(this.isMathCompStepsLogged())
      {
         this.mathCompSB = new StringBuffer();
         this.mathCompSB.append("<h2>Subtraction</h2>");
         this.mathCompSB.append("<ul>");         
         this.mathCompSB.append("<li>Convert the <b>minuend</b> to regular form.</li>");
      }
      
      minuend = this.toRegularForm(minuend); 
      
      if(this.isMathCompStepsLogged())
      {
         this.mathCompSB.append("<li>Convert the <b>subtrahend</b> to regular form.</li>");
      }
      
      subtrahend = this.toRegularForm(subtrahend);
      
      Fraction[] twoFractionsWithSameDenominator = this.toCommonDenominator(minuend, subtrahend);
      
      // The order matters: minuend minus subtrahend, using index 0 and index 1 from
      // toCommonDenominator.
      double difference = twoFractionsWithSameDenominator[0].getNumerator() - twoFractionsWithSameDenominator[1].getNumerator();
      
      double commonDenominator = twoFractionsWithSameDenominator[0].getDenominator();
      
      Fraction differenceFraction = new Fraction(difference, commonDenominator);
      
      if(this.isMathCompStepsLogged())
      {
         this.mathCompSB.append("<h3>Subtraction</h3>");
         this.mathCompSB.append("<li>Subtract the <b>numerator</b> of the  <b>subtrahend</b> from the <b>numerator</b> of the <b>minuend</b> and preserve the <b>common denominator</b>.</li>");
         this.mathCompSB.append("<li><b>" + format(twoFractionsWithSameDenominator[0].getNumerator()) + "</b>/" + format(twoFractionsWithSameDenominator[0].getDenominator()) + " - <b>" + format(twoFractionsWithSameDenominator[1].getNumerator()) + "</b>/" + format(twoFractionsWithSameDenominator[0].getDenominator()) + " = <b>" + format(difference) + "</b>/" + format(commonDenominator) + "</li>"); 
         this.mathCompSB.append("<li>Difference: <b>" + format(difference) + "/" + format(commonDenominator) +"</b></li>");
         this.mathCompSB.append("<h2>Difference</h2>");
         this.mathCompSB.append(this.getVariousDecimalFormsOfAnswer(differenceFraction));
         
         this.propertyChangeSupport.firePropertyChange("Math Operation Complete", "", this.mathCompSB.toString());
      }      

      
      return(differenceFraction);
   }
    
   /**
    * Multiplies numerators and denominators of the two regular forms directly, with no common
    * denominator step and no reduction. For example, (1/2)*(2/3) gives 2/6. When logging is on, it
    * resets the shared log and fires the full steps at the end. divide relies on that reset being
    * skipped when it calls this method with logging off.
    */
   public Fraction multiply(Fraction multiplicand, Fraction multiplier)
   {      
      //N = Numerator  D = Denominator
      
      if(this.isMathCompStepsLogged())
      {
         this.mathCompSB = new StringBuffer();
         this.mathCompSB.append("<h2>Multiplication</h2>");
         this.mathCompSB.append("<ul>");   
         this.mathCompSB.append("<li>Convert the <b>multiplicand</b> to regular form.</li>");
      }
      
      multiplicand = this.toRegularForm(multiplicand); 
      
      if(this.isMathCompStepsLogged())
      {
         this.mathCompSB.append("<li>Convert the <b>multiplier</b> to regular form.</li>");
      }
      
      multiplier = this.toRegularForm(multiplier);
      
      
      // Numerator and denominator products can grow quickly, since nothing is reduced before or
      // after multiplying.
      double product = (multiplicand.getNumerator() * multiplier.getNumerator() );
      
      
      double commonDenominator = (multiplicand.getDenominator() * multiplier.getDenominator());
      
      //(2/3)*(3/9) = (2 * 3) / (3 * 9)
      
      if(this.isMathCompStepsLogged())
      {
         this.mathCompSB.append("<h3>Multiplication</h3>");          
         this.mathCompSB.append("<li>Multiply the <b>numerators</b> of the <b>multiplicand</b> and the <b>multiplier</b> together.</li>");         
         this.mathCompSB.append("<li>multiplicand numerator * multiplier numerator = <b>" + format(multiplicand.getNumerator()) + "</b>/" + format(multiplicand.getDenominator()) + " * <b>" + format(multiplier.getNumerator()) + "</b>/" + format(multiplier.getDenominator()) + " = " + format(product) + "</li>");         
         this.mathCompSB.append("<li>Multiply the <b>denominators</b> of the <b>multiplicand</b> and the <b>multiplier</b> together.</li>");
         this.mathCompSB.append("<li>multiplicand denominator * multiplier denominator = " + format(multiplicand.getNumerator()) + "/<b>" + format(multiplicand.getDenominator()) + "</b> * " + format(multiplier.getNumerator()) + "/<b>" + format(multiplier.getDenominator()) + "</b> = "  + format(commonDenominator) + "</li>");
         this.mathCompSB.append("<li>Product: <b>" + format(product) + "/" +  format(commonDenominator) +"</b></li>");
      
         this.mathCompSB.append("</ul>");
      }
      
      // Built from the raw products, so the displayed Product line and the returned fraction match
      // exactly.
      Fraction productFraction = new Fraction(product, commonDenominator);
      
      if(this.isMathCompStepsLogged())
      {
         this.mathCompSB.append("<h2>Product</h2>");
         this.mathCompSB.append(this.getVariousDecimalFormsOfAnswer(productFraction));
         
         this.propertyChangeSupport.firePropertyChange("Math Operation Complete", "", this.mathCompSB.toString());
      }
      
      return(productFraction);
   }
   
   /**
    * Divides by inverting the divisor's regular form and multiplying. For example, 1/2 ÷ 3/4
    * becomes 1/2 * 4/3 = 4/6. A divisor whose regular numerator is 0 inverts to a fraction with
    * denominator 0, which then becomes the quotient's denominator.
    */
   public Fraction divide(Fraction dividend, Fraction divisor)
   {      
      //N = Numerator  D = Denominator
      
      if(this.isMathCompStepsLogged())
      {
         this.mathCompSB = new StringBuffer();
         this.mathCompSB.append("<h2>Division</h2>");
         this.mathCompSB.append("<ul>");   
         this.mathCompSB.append("<li>Convert the <b>dividend</b> to regular form.</li>");
      }
      
      dividend = this.toRegularForm(dividend); 
      
      if(this.isMathCompStepsLogged())
      {
         this.mathCompSB.append("<li>Convert the <b>divisor</b> to regular form.</li>");
      }
      
      divisor = this.toRegularForm(divisor);
      
      // Inversion swaps the regular-form parts, so a mixed divisor such as 1 1/2 is first made 3/2
      // and then 2/3.
      Fraction regularForm_DivisorInverted = new Fraction(divisor.getDenominator(), divisor.getNumerator());
      
      boolean b = this.isMathCompStepsLogged();
      
      // Logging is switched off so that multiply neither replaces mathCompSB nor fires its own
      // completion event. Without this step, the division log started above would be discarded.
      this.setIsMathCompStepsLogged(false);
      Fraction quotient = this.multiply(dividend, regularForm_DivisorInverted); 
      // Restoring the saved flag lets the division summary below be logged only if the caller had
      // logging on.
      this.setIsMathCompStepsLogged(b);
      
      if(this.isMathCompStepsLogged())
      {
         this.mathCompSB.append("<h3>Invert Divisor</h3>");
         this.mathCompSB.append("<li>" + format(divisor.getNumerator()) + "/" + format(divisor.getDenominator()) + " = <b>" + format(divisor.getDenominator()) + "/" + format(divisor.getNumerator()) + "</b></li>");
      
         this.mathCompSB.append("<h3>Division By Multiplication</h3>");
      
         this.mathCompSB.append("<li>Multiply the <b>dividend</b> in regular form by the <b>divisor</b> in <b>inverted</b> regular form.</li>");      
         this.mathCompSB.append("<li>" + format(dividend.getNumerator()) + "/" + format(dividend.getDenominator()) + " * <b>" + format(divisor.getDenominator()) + "/" + format(divisor.getNumerator()) + "</b> = " + format(quotient.getNumerator()) + "/" + format(quotient.getDenominator()) + "</li>");         
         this.mathCompSB.append("<li>Quotient: <b>" + format(quotient.getNumerator()) + "/" +  format(quotient.getDenominator()) +"</b></li>");      
         this.mathCompSB.append("</ul>");
         
         this.mathCompSB.append("<h2>Quotient</h2>");
         this.mathCompSB.append(this.getVariousDecimalFormsOfAnswer(quotient));
         
         this.propertyChangeSupport.firePropertyChange("Math Operation Complete", "", this.mathCompSB.toString());
      }
            
      return(quotient);
   }
   
   
   /**
    * Truncates to int and compares. For example, 3.0 gives true and 3.5 gives false. Values
    * outside the int range saturate in the conversion, so 3e10 gives false even though it is
    * whole.
    */
   public boolean isDecimalAnInt(double decimal)
   {
      if((new Double(decimal).intValue() == decimal))
      {
         return(true);
      }     
      return(false);
   }
   
   /**
    * Only affects whether conversion steps are appended to mathCompSB. Property change events fire
    * either way.
    */
   public void setIsMathCompStepsLogged(boolean b)
   {
      this.isMathCompStepsLogged = b;
   }
   
   public boolean isMathCompStepsLogged()
   {
      return(this.isMathCompStepsLogged);
   }
   
   
   
   /**
    * Formats a double for the step lists with no grouping and many optional fraction digits, so
    * 2.75 shows as "2.75" and 8.0 shows as "8". The leading "##" requires no integer digit, so 0.5
    * shows as ".5". NaN is shown as 0. If formatting throws, the Double.toString form is returned
    * instead.
    */
   public String format(double d)
   {
      try 
      {
         java.text.DecimalFormat df = null;
         
         // NaN is replaced before formatting, so placeholder values such as the NaN initialisers
         // elsewhere never print as a NaN symbol.
         if((new Double(d).isNaN()))
         {
            d = 0.0;
         }
          
         df = new java.text.DecimalFormat("##.########################################");
         
         // The FieldPosition only receives the fraction-field offsets, which are not read. The
         // returned buffer is all that is used.
         StringBuffer sb = df.format(d, new StringBuffer(), new FieldPosition(DecimalFormat.FRACTION_FIELD));
   
         return(sb.toString());
            
         
      } 
      catch (Exception e) 
      {   
         e.printStackTrace();
      }
      
      return(new Double(d).toString());
   }



   /**
    * Builds one heading for each form of the answer by passing a form name and a DecimalFormat
    * pattern to Fraction.toDecimalFormatStr. The logging flag is off during those calls and is put
    * back to its entry value before returning, so the caller's flag is unchanged.
    */
   public String getVariousDecimalFormsOfAnswer(Fraction answer)
   { 
      StringBuffer sb = new StringBuffer();
      
      boolean isMathCompStepsLogged = this.isMathCompStepsLogged();
      this.setIsMathCompStepsLogged(false);

      sb.append("<h4>Regular Form: " + answer.toDecimalFormatStr("Regular Form", "##.######") + "</h4>");
      sb.append("<h4>Irregular Form: " + answer.toDecimalFormatStr("Irregular Form", "##.######") + "</h4>");
      sb.append("<h4>Lowest Common Denominator - Irregular Form: " + answer.toDecimalFormatStr("Lowest Common Denominator", "##.######") + "</h4>");
      sb.append("<h4>Decimal: " + answer.toDecimalFormatStr("Trailing Decimal", "##.######") + "</h4>");
      sb.append("<h4>Scientific Notation: " + answer.toDecimalFormatStr("Scientific Notation", "##.####E0") + "</h4>");
      
      // Restores the value saved on entry, not a fixed true, so callers that had logging off keep
      // it off.
      this.setIsMathCompStepsLogged(isMathCompStepsLogged);
      
      return(sb.toString());
   }
}
