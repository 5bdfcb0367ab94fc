/*
 * Holds Mode, an enum with exactly two values, Single and Multiple.
 */
package com.zennotec.ui.view.swipelayout;

public class Attributes {
    public enum Mode{
        Single,
        Multiple;

    }
}
