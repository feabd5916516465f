package app.auth.model;

public class ContactInfo {
    public String role;
    public String display;
    public String service;
}
