// Stand-in for the document-scanning SDK's date value type (obfuscated name): its day, month and year.
package n.i.a.l.a;

public final class a {

    public final int day;
    public final int month;
    public final int year;

    public a(int day, int month, int year) {
        this.day = day;
        this.month = month;
        this.year = year;
    }
}
