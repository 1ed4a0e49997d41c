/*
 * An immutable pair of name and address, as ItemListAdapter shows it.
 */
package model;

/** A credited source: its name and its web address. */
public final class Acknowledgment {
    public final String name;
    public final String url;

    public Acknowledgment(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
