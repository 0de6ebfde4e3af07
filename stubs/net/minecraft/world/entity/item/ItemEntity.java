// Stand-in for Minecraft.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class ItemEntity extends Entity {
    private final ItemStack stack;

    public ItemEntity(ItemStack stack) { this.stack = stack; }
    public ItemStack getItem() { return stack; }

    public void playerTouch(Player player) {
        if (CallbackInfo.cancelledAtHead(this, "playerTouch", player)) return;
        // Always takes all; the game checks pickup delay and room.
        player.inventory.add(stack);
        level.entities.remove(uuid);
    }
}
