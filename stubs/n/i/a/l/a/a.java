// Stand-in for the document-scanning SDK's date value type (obfuscated name): a day, b month, c year.
package n.i.a.l.a;

public final class a {

    public final int a;
    public final int b;
    public final int c;

    public a(int day, int month, int year) {
        this.a = day;
        this.b = month;
        this.c = year;
    }
}
