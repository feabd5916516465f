package app.crypto.payload.option;

import app.crypto.config.CipherConfig;
import app.crypto.mode.Mode;

public class PayloadOption extends PayloadOptionA {

    public enum Option {
        STANDARD(Mode.DEFAULT);

        public final Mode mode;

        Option(Mode mode) {
            this.mode = mode;
        }
    }

    public PayloadOption(Option option) {
        super(new CipherConfig(option.mode));
    }
}
