/*
 * Eleven money denominations, declared from the smallest to the largest.
 */
package org.norsavan.nec3.util;

public enum Denomination
{
    PENNY,
    NICKEL,
    DIME,
    QUARTER,
    ONE,
    FIVE,
    TEN,
    TWENTY,
    FIFTY,
    ONE_HUNDRED,
    FIVE_HUNDRED
}
