import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StreamCipherTest {
    @Test
    public void eachCipherChainsFromItsOwnIV() {
        StreamCipher first = new StreamCipher('A');
        assertEquals('+', first.G('H')); //'H'+'A' = 137, wrapped to '*', advanced to '+'
        StreamCipher second = new StreamCipher(' ');
        // setIV replaces the IV given to the constructor.
        second.setIV('B');
        assertEquals(',', second.G('H')); //'H'+'B' = 138, wrapped to '+', advanced to ','
        assertEquals('7', second.G('i')); //'i'+',' = 149, wrapped to '6', advanced to '7'
        // first still chains from its own last output '+', untouched by second.
        assertEquals('6', first.G('i')); //'i'+'+' = 148, wrapped to '5', advanced to '6'
    }

    @Test
    public void characterOutsidePrintableRangePassesThroughWithoutBreakingTheChain() {
        StreamCipher cipher = new StreamCipher('A');
        assertEquals('+', cipher.G('H'));
        assertEquals('\n', cipher.G('\n'));
        // The chain continues from '+', not from the passed-through '\n'.
        assertEquals('6', cipher.G('i'));
    }

    @Test
    public void tildeIsAdvancedToSpace() {
        assertEquals(' ', new StreamCipher('=').G('A')); //'A'+'=' = 126 '~'
    }
}
