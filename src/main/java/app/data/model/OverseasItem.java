/*
 * Plain data holder: both fields are public and mutable, and the constructor stores its arguments
 * without any null check.
 */
package app.data.model;

/**
 * One overseas agency: the name shown on its card and the description shown when it is opened.
 */
public class OverseasItem {
    public String name;
    public String description;

    public OverseasItem(String name, String description) {
        this.name = name;
        this.description = description;
    }
}
