/*
 * Plain data holder with public, mutable fields that the constructor fills without null checks.
 */
package common.core.agencies;

/**
 * One domestic agency: the name shown on its card and the details shown when the card is opened.
 */
public class Agency {
    public String name;
    public String details;

    public Agency(String name, String details) {
        this.name = name;
        this.details = details;
    }
}
