package app.share.field;

// Position of each share parameter in the list that app.data.repo.SettingsParser reads.
public enum ShareField {
    FIRST(0), SECOND(1), THIRD(2), FOURTH(3), FIFTH(4);

    public final int index;

    ShareField(int index) {
        this.index = index;
    }
}
