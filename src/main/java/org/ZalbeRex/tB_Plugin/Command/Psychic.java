/*
 * Handles the psychic command for players. With exactly one argument naming a kit, it empties the
 * sender's inventory and gives one named item with story lore. The right-click listener in
 * TB_Plugin later recognises that item by its material and display name. Any other sender, label,
 * argument count or unknown kit name falls through to false.
 */
package org.ZalbeRex.tB_Plugin.Command;

import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Psychic implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        // Consoles and command blocks are not players, so they get false and nothing changes.
        if(commandSender instanceof Player){
            Player p = (Player) commandSender;
            // Kit names are matched case-sensitively, so magic_archer is lower case while
            // Fire_fighter and Warden start with capitals, exactly as the tab completer lists
            // them.
            if(label.equals("psychic") && args.length == 1){
                if(args[0].equals("magic_archer")){
                    // Clearing first leaves the new item as the only stack in the inventory, so
                    // addItem has room for it.
                    p.getInventory().clear();
                    ItemStack item = new ItemStack(Material.BOW);
                    ItemMeta meta = item.getItemMeta();
                    meta.setDisplayName(ChatColor.AQUA + "궁신의 맹세");
                    // The first lore line is a bold header, and each later string becomes its own
                    // gray lore line.
                    meta.setLore(Arrays.asList(ChatColor.BOLD + "아이템 스토리", ChatColor.GRAY +""+
                            "그 당시 '궁신'이라 불렸던 자는", ChatColor.GRAY + "자신의 힘이 파멸적인 방향으로 쓰이는 것이 두려워", ChatColor.GRAY + "자신의 능력을 이 활에 가두고",
                            ChatColor.GRAY+"봉인의 계약을 맺었다고 한다."));
                    item.setItemMeta(meta);
                    p.getInventory().addItem(item);
                    return true;

                }else if (args[0].equals("Fire_fighter")){
                    p.getInventory().clear();
                    ItemStack item2 = new ItemStack(Material.BLAZE_POWDER);
                    ItemMeta meta2 = item2.getItemMeta();
                    // This aqua name must stay identical to the string the listener compares, or
                    // right-clicking the powder never triggers the ability.
                    meta2.setDisplayName(ChatColor.AQUA + "위태로운 불꽃");
                    meta2.setLore(Arrays.asList(ChatColor.BOLD + "아이템 스토리", ChatColor.GRAY +""+
                            "때는 아주 오래전이었다.", ChatColor.GRAY + "\"괴물이다!!\" \"모두 도망쳐!!\"", ChatColor.GRAY + "그때..", ChatColor.GRAY + "\"나타났어!! 화염사냥꾼이 나타났어!!\"",
                            ChatColor.GRAY + "화염 사냥꾼이라 불리는 자는 마을을 습격한 괴수를",ChatColor.GRAY + "모두 제거했다. 그후 그는 자그마한 불꽃만을 남기고 영영 모습을 감췄다."));
                    item2.setItemMeta(meta2);
                    p.getInventory().addItem(item2);
                    return true;
                }else if (args[0].equals("Warden")){
                    p.getInventory().clear();
                    ItemStack item2 = new ItemStack(Material.ECHO_SHARD);
                    ItemMeta meta2 = item2.getItemMeta();
                    // This aqua name must match the listener's check for the echo shard, or the
                    // ability never starts.
                    meta2.setDisplayName(ChatColor.AQUA + "워든 공명석");
                    meta2.setLore(Arrays.asList(ChatColor.BOLD + "아이템 스토리", ChatColor.GRAY +""+
                            "-아주 오래전 어느 모험가의 기록-", ChatColor.GRAY + "\"어? 새끼 워든이네? 안녕?\"", ChatColor.GRAY + "(휘이익)", ChatColor.GRAY + "한순간에 새끼 워든의 모습을 보고",ChatColor.GRAY + "그는 조금 위험을 감수해서 키우기로 했다.", ChatColor.GRAY + "어느날..", ChatColor.GRAY + "(휙!!) \"오 뭘 주워왔니?\"",
                     ChatColor.GRAY + "(새끼 워든이 가져온걸 손에 쥔다.) \"몸에 힘이 솟는 것 같아!\"" ));
                    item2.setItemMeta(meta2);
                    p.getInventory().addItem(item2);
                    return true;
                }
            }
        }
        // Returning false makes Bukkit show the command's usage message to the sender.
        return false;
    }
}
