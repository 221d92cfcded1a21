/*
 * Runs the plugin through the stub server's play harness, which fills missing arguments with
 * defaults, fires one composter click and returns the cancel flag, composter level, remaining item
 * count and world records. Tests that need settings rewrite the shared config file first, because
 * each play call enables the plugin anew.
 */
package torneza;

import static org.junit.Assert.*;

import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class QuickComposterTest {
    private final Path config = Path.of("plugins/QuickComposter/config.yml");

    private String play(String args) throws Exception {
        return Bukkit.getServer().play(args.split(" "));
    }

    private void configure(String setting) throws Exception {
        Files.createDirectories(config.getParent());
        Files.writeString(config, setting + ": true\nsupported-items: [CARROT]");
    }

    @Test
    public void fillsToTheLevelBeforeFull() throws Exception {
        // Removes a file left by configure so default settings apply.
        Files.deleteIfExists(config);
        assertEquals("true 7 3 [COMPOSTER_FILL_ATTEMPT, BLOCK_COMPOSTER_FILL]", play("CARROT 10"));
    }

    @Test
    public void leavesOtherClicksAlone() throws Exception {
        Files.deleteIfExists(config);
        // A left click, an off-hand click, an unlisted item and a full composter must each leave
        // the level and all five items unchanged.
        for (String args : new String[] {"CARROT 5 0 LEFT_CLICK_BLOCK", "CARROT 5 0 RIGHT_CLICK_BLOCK OFF_HAND", "DIRT 5 0", "CARROT 5 8"}) {
            assertEquals("false " + args.split(" ")[2] + " 5 []", play(args));
        }
    }

    @Test
    public void instantBonemealEmptiesTheComposter() throws Exception {
        configure("instant-bonemeal");
        assertEquals("false 2 4 []", play("CARROT 4 2"));
        assertTrue(play("CARROT 9 2").startsWith("true 0 4 [1 BONE_MEAL at Location[x=0.0, y=1.0, z=0.0]"));
    }

    @Test
    public void useAnyItemTakesUnlistedItems() throws Exception {
        configure("use-any-item");
        assertEquals("true 6 0 [COMPOSTER_FILL_ATTEMPT, BLOCK_COMPOSTER_FILL]", play("DIRT 2 4"));
        assertEquals("false 0 5 []", play("AIR 5"));
    }
}
