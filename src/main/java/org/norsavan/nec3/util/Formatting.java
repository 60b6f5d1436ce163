/*
 * Rounds floats by formatting them with fixed-precision decimal formats and parsing the text back;
 * Setup must run first, or the formats keep their default digits and grouping.
 */
package org.norsavan.nec3.util;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

public class Formatting
{
    // Fixed locale so the formatted text can be read back by Float.parseFloat
    public static NumberFormat FORMAT = NumberFormat.getNumberInstance(Locale.ROOT);
    public static NumberFormat PRODUCT_FORMAT = NumberFormat.getNumberInstance(Locale.ROOT);

    public static void Setup()
    {
        FORMAT.setMinimumFractionDigits(2);
        FORMAT.setMaximumFractionDigits(2);
        FORMAT.setRoundingMode(RoundingMode.HALF_UP);
        FORMAT.setGroupingUsed(false);
        PRODUCT_FORMAT.setMinimumFractionDigits(1);
        PRODUCT_FORMAT.setMaximumFractionDigits(1);
        PRODUCT_FORMAT.setRoundingMode(RoundingMode.HALF_UP);
        PRODUCT_FORMAT.setGroupingUsed(false);
    }

    /**
     * Rounds half-up to two decimals, e.g. 6.499 gives "6.50", parsed as 6.5.
     */
    public static float Apply(float Input)
    {
        return Float.parseFloat(FORMAT.format(Input));
    }

    /**
     * Rounds to one decimal, then passes the result through the two-decimal format, e.g. 4.37
     * gives "4.4", then "4.40", then 4.4.
     */
    public static float ApplyProduct(float Input)
    {
        String V = PRODUCT_FORMAT.format(Input);
        float RV = Float.parseFloat(V);

        V = FORMAT.format(RV);
        RV = Float.parseFloat(V);

        return RV;
    }
}
