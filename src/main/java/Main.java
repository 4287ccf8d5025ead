import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;

public class Main {
    public static void main(String args[]) {

        // Added only to the first printable character; 'Ç' is 199, so 'A' (65) gives 264, wraps to
        // 74 and advances to 'K'.
        char chosenIV = 'Ç';

        // One instance must encrypt the whole file, since each output character depends on the
        // previous encrypted one.
        StreamCipher streamCipher = new StreamCipher(chosenIV);

        try {
            //Opens the input file PlainText.txt
            BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream("PlainText.txt")));
            //Creates the output file CipherText.txt
            BufferedWriter writer = new BufferedWriter(new FileWriter("CipherText.txt"));

            int k = reader.read(); //Reads Unicode (int) character from file (-1 if end of file)

            while (k != -1) {
                //Converts the Unicode (int) value into a character
                char x = (char) k;
                x = streamCipher.G(x);
                //Writes the encrypted character into an output file
                writer.write(x);
                //Reads the next Unicode character
                k = reader.read();
            }
            //Closes the input and the output files
            reader.close();
            writer.close();
        } catch (IOException ioex) {
            System.out.println("Error: " + ioex.toString());
        }
    }
}
