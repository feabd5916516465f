/*
 * Declares an empty public class; the trailing semicolon is an empty declaration and adds nothing.
 */
package app.placeholder;

public class Sentinel { };
