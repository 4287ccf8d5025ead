public class StreamCipher {
    //Set to true after printing the warning message about special characters
    private static boolean wasWarning = false;
    //Initial value
    private char IV = 0;
    //Set to false after encryption of first character
    private boolean thisIsTheFirstChar = true;
    //Stores previous cipher character
    private char previousCipherChar;

    public StreamCipher(char IV) {
        this.IV = IV;
    }

    /**
     * Only affects output before the first printable character; thisIsTheFirstChar is not reset
     * here.
     */
    public void setIV(char IV) {
        this.IV = IV;
    }

    public char G(char x) {
        // Characters outside 32-126 pass through unchanged and leave previousCipherChar untouched,
        // so the chain resumes from the last printable character.
        if (x < 32 || x > 126) {
            if (!wasWarning) {
                System.out.println("WARNING: The PlainText.txt file contain special characters (for example new-line)");
                System.out.println("Character encoding working only characters from 32 to 126.");
                System.out.println("Other characters won't be encoded, they will appear like plaintext");
            }
            // The flag is static, so the warning prints once per run across all instances.
            wasWarning = true;
            return x;
        }

        x = addTheIVOrThePreviousCipherCharacter(x);
        x = advanceCharacter(x);

        //Stores the encrypted character as previous cipher character, for encryption of next character
        previousCipherChar = x;
        return x;
    }

    /**
     * Rotates 32-126 onto itself, so '~' wraps to space.
     */
    private char advanceCharacter(char x) {
        if (x == '~') {
            x = ' ';
        } else {
            x++;
        }
        return x;
    }

    private char addTheIVOrThePreviousCipherCharacter(char x) {
        //add-on performed only when encrypting first character
        if (thisIsTheFirstChar) {
            thisIsTheFirstChar = false;
            x += IV;
        } else {
            x += previousCipherChar;
        }

        //Wraps values past '~' back into the printable range
        if (x > 126) {
            x -= 32; //Shift down, reduce mod 95 and shift back up into the interval 32-126
            x = (char) (x % 95 + 32);
        }
        return x;
    }
}
