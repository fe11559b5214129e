/*
 * Each write keeps only its low eight bits, so -1 becomes 0xFF and 0x142 becomes 0x42, 'B'; the
 * text survives close().
 */
package app.capture;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TableSourceTest {
    @Test
    public void keepsLowEightBitsAndSurvivesClose() throws Exception {
        TableSource source = new TableSource();
        source.write('A');
        source.write(-1);
        source.write(0x142);
        source.close();
        assertEquals("A\u00ffB", source.toString());
    }
}
