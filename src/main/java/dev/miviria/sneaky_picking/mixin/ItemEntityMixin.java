/*
 * Hooks the head of ItemEntity.playerTouch so that two per-player uuid collections in
 * SneakyPicking decide whether a touched item is taken. A cancelled touch leaves the item in the
 * world.
 */
package dev.miviria.sneaky_picking.mixin;

import dev.miviria.sneaky_picking.SneakyPicking;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ItemEntity.class)
public class ItemEntityMixin {

    /**
     * Picks up only on request or with automatic pickup on; each touch spends the request.
     */
    @Inject(method = "playerTouch", at = @At("HEAD"), cancellable = true)
    private void onPlayerTouch(Player player, CallbackInfo ci) {
        // replace changes only keys already present, so a player with no entry, or a null value,
        // counts as no request.
        boolean requested = Boolean.TRUE.equals(SneakyPicking.PLAYER_PICK_UP_STATUS.replace(player.getUUID(), false));
        if (!requested && !SneakyPicking.PICK_UP_ALWAYS_ACTIVE.contains(player.getUUID())) {
            ci.cancel();
        }
    }

}
