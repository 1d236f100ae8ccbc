/*
 * JUnit tests that enable the plugin through a new Console before each test and drive it with
 * commands, clicks, bow shots, damage events and scheduler ticks. Results are read back from the
 * player's inventory, cooldowns and potion effects, from the world's entities and from the
 * server's boss bars. A fresh Console brings a fresh server, so no listener, entity, bar or
 * cooldown carries over between tests.
 */
package org.ZalbeRex.tB_Plugin;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.ZalbeRex.tB_Plugin.Command.Psychic;
import org.ZalbeRex.tB_Plugin.Command.Psychics.Archer;
import org.ZalbeRex.tB_Plugin.Command.Psychics.EVENT.FF_event;
import org.bukkit.Console;
import org.bukkit.Material;
import org.bukkit.boss.BossBar;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Each test runs TB_Plugin as the stand-in server's console enables it from plugin.yml. */
class TB_PluginTest {
    private Console console;
    private Player player;

    @BeforeEach
    void enable() throws ReflectiveOperationException {
        // The Console enables the plugin first, then adds the two players, so they sit at entity
        // indexes 0 and 1.
        console = new Console();
        player = console.player;
    }

    @Test
    void enablesFromPluginYml() {
        assertInstanceOf(TB_Plugin.class, console.plugin);
        assertInstanceOf(Psychic.class, console.plugin.getCommand("psychic").getExecutor());
        // List equality checks order, so onEnable must register these three listeners in this
        // order, which callEvent follows.
        assertEquals(List.of(Archer.class, TB_Plugin.Fire_fighter.class, FF_event.class),
                console.server.getPluginManager().getListeners().stream().map(Object::getClass).toList());
    }

    @Test
    void psychicReplacesTheInventoryWithOneNamedItem() {
        assertItem("magic_archer", Material.BOW, "궁신의 맹세", 5);
        assertItem("Fire_fighter", Material.BLAZE_POWDER, "위태로운 불꽃", 7);
        assertItem("Warden", Material.ECHO_SHARD, "워든 공명석", 9);
    }

    private void assertItem(String ability, Material material, String name, int loreLines) {
        console.run("/psychic", ability);
        ItemStack[] contents = player.getInventory().getContents();
        // One item after earlier calls in the same test means the command replaces the inventory
        // rather than adds to it.
        assertEquals(1, contents.length);
        assertEquals(material, contents[0].getType());
        assertEquals("§b" + name, contents[0].getItemMeta().getDisplayName());
        List<String> lore = contents[0].getItemMeta().getLore();
        assertEquals(loreLines, lore.size());
        assertEquals("§l아이템 스토리", lore.get(0));
    }

    @Test
    void usageCasesReturnFalseAndKeepTheInventory() {
        console.run("/psychic", "Warden");
        ItemStack held = player.getInventory().getItemInMainHand();
        PluginCommand command = console.plugin.getCommand("psychic");
        CommandExecutor psychic = command.getExecutor();
        // No argument, two arguments, and archer for magic_archer must each be refused.
        for (String[] args : List.of(new String[0], new String[] {"Warden", "Warden"}, new String[] {"archer"})) {
            assertFalse(psychic.onCommand(player, command, "psychic", args));
        }
        assertFalse(psychic.onCommand(message -> { }, command, "psychic", new String[] {"Warden"}));
        // ItemStack has no equals here, so the very same Warden item must remain the only content.
        assertArrayEquals(new ItemStack[] {held}, player.getInventory().getContents());
    }

    @Test
    void tabCompletesTheThreeAbilities() {
        PluginCommand command = console.plugin.getCommand("psychic");
        assertEquals(List.of("magic_archer", "Fire_fighter", "Warden"),
                command.getTabCompleter().onTabComplete(player, command, "psychic", new String[] {""}));
    }

    @Test
    void onlyTheNamedBowShootsFourTimesFasterForOneDamage() {
        console.run("/psychic", "magic_archer");
        // Yaw and pitch 0 give direction (0, 0, 1), so the shot leaves at speed 3.
        console.run("shoot");
        player.getInventory().clear();
        player.getInventory().addItem(new ItemStack(Material.BOW));
        console.run("shoot");
        // Indexes 0 and 1 hold the players, so these are the two arrows in shot order.
        List<Entity> arrows = console.server.getWorld().getEntities().subList(2, 4);
        assertEquals(1.0, ((Arrow) arrows.get(0)).getDamage());
        // Named bow: speed 3 becomes 12 and the default damage 2 becomes 1.
        assertEquals(12, arrows.get(0).getVelocity().length(), 1e-9);
        assertEquals(2.0, ((Arrow) arrows.get(1)).getDamage());
        assertEquals(3, arrows.get(1).getVelocity().length(), 1e-9);
    }

    @Test
    void fireFighterBuffsOnceUntilItsCooldownEndsWhileAWardenChargeEnds() {
        console.run("/psychic", "Fire_fighter");
        console.run("click", "LEFT_CLICK_AIR");
        assertEquals(0, player.getCooldown(Material.BLAZE_POWDER));
        console.run("click");
        assertEquals(320, player.getCooldown(Material.BLAZE_POWDER));
        // Each effect must be 160 ticks at amplifier 1, ambient and particles off.
        for (PotionEffectType type : PotionEffectType.values()) {
            assertEquals(new PotionEffect(type, 160, 1, false, false), player.getPotionEffect(type));
        }
        BossBar bar = console.server.getBossBars().get(0);
        console.run("/psychic", "Warden");
        console.run("click");
        // The world ticks with the scheduler, so cooldowns drop by one per tick.
        console.run("tick", "160");
        // At 160 ticks, the buff length, the bar still shows the player; by 170 it is empty.
        assertEquals(List.of(player), bar.getPlayers());
        console.run("tick", "10");
        assertTrue(bar.getPlayers().isEmpty());
        console.run("/psychic", "Fire_fighter");
        console.run("click");
        // 320 minus 170 ticks passed: the second click did not restart the cooldown.
        assertEquals(150, player.getCooldown(Material.BLAZE_POWDER));
        assertEquals(2, console.server.getBossBars().size());
    }

    @Test
    void hitsOnAPlayerDoubleWhileItsBlazeCooldownRuns() {
        // damage returns what listeners leave on the event; with no blaze cooldown, 4 stays 4.
        assertEquals(4, console.damage(console.other, player, 4));
        player.setCooldown(Material.BLAZE_POWDER, 320);
        assertEquals(8, console.damage(console.other, player, 4));
        assertEquals(4, console.damage(new Arrow(player.getLocation()), player, 4));
    }

    @Test
    void wardenChargesThenFiresAStraightArrowUntilItLands() {
        console.run("/psychic", "Warden");
        console.run("click");
        assertEquals(100, player.getCooldown(Material.ECHO_SHARD));
        console.run("tick", "20");
        List<Entity> entities = console.server.getWorld().getEntities();
        // At 20 ticks only the players exist; this live list later shows the arrow.
        assertEquals(2, entities.size());
        console.run("tick", "10");
        Arrow arrow = (Arrow) entities.get(2);
        assertEquals("WardenAbility", arrow.getCustomName());
        assertEquals(10, arrow.getDamage());
        assertEquals(player, arrow.getShooter());
        assertTrue(arrow.isInvulnerable() && !arrow.hasGravity() && arrow.isValid());
        assertEquals(4, arrow.getVelocity().z(), 1e-9);
        // At the player's feet the height is 0, which Entity.tick counts as ground unless the
        // arrow rises; a tick later it must be gone.
        arrow.teleport(player.getLocation());
        console.run("tick", "1");
        assertFalse(arrow.isValid());
    }

    @Test
    void onlyTheWardenArrowDeals15() {
        Arrow arrow = new Arrow(player.getLocation());
        assertEquals(6, console.damage(arrow, console.other, 6));
        arrow.setCustomName("WardenAbility");
        // Only the name differs, yet 6 becomes 15.
        assertEquals(15, console.damage(arrow, console.other, 6));
    }
}
