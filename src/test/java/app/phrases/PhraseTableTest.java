package app.phrases;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PhraseTableTest {

    /** In each set, questions, choice rows and answers have one count, and each answer is one of its row's choices. */
    @Test
    public void everyAnswerIsOneOfItsRowsChoices() {
        PhraseTable table = new PhraseTable();
        int[] sizes = {table.setOneQuestions.length, table.setTwoQuestions.length, table.setThreeChoices.length};
        for (int set = 0; set < 3; set++) {
            assertTrue(sizes[set] > 0);
            for (int row = 0; row < sizes[set]; row++) {
                String[] line = row(table, set, row);
                boolean found = false;
                for (int i = 1; i <= 4; i++) {
                    found |= line[0] == line[i];
                }
                assertTrue("set " + (set + 1) + " row " + row, found);
            }
        }
    }

    /** The answer, then the four choices; reading the question fails if the set has fewer questions. */
    private static String[] row(PhraseTable table, int set, int row) {
        switch (set) {
            case 0:
                table.getSetOneQuestion(row);
                return new String[]{table.getSetOneAnswer(row), table.getSetOneChoice1(row),
                        table.getSetOneChoice2(row), table.getSetOneChoice3(row), table.getSetOneChoice4(row)};
            case 1:
                table.getSetTwoQuestion(row);
                return new String[]{table.getSetTwoAnswer(row), table.getSetTwoChoice1(row),
                        table.getSetTwoChoice2(row), table.getSetTwoChoice3(row), table.getSetTwoChoice4(row)};
            default:
                table.getSetThreeQuestion(row);
                return new String[]{table.getSetThreeAnswer(row), table.getSetThreeChoice1(row),
                        table.getSetThreeChoice2(row), table.getSetThreeChoice3(row), table.getSetThreeChoice4(row)};
        }
    }
}
