package dev.miviria.sneaky_picking.mixin;

import dev.miviria.sneaky_picking.SneakyPicking;

import java.util.UUID;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ItemEntity.class)
public class ItemEntityMixin {

    /**
     * Lets a touch pick the item up only when it was requested through the crosshair packet or the
     * player has automatic pickup on; every touch spends the requested flag.
     */
    @Inject(method = "playerTouch", at = @At("HEAD"), cancellable = true)
    private void onPlayerTouch(Player player, CallbackInfo ci) {
        UUID uuid = player.getUUID();
        Boolean requested = SneakyPicking.PLAYER_PICK_UP_STATUS.replace(uuid, false);
        if (!Boolean.TRUE.equals(requested) && !SneakyPicking.PICK_UP_ALWAYS_ACTIVE.contains(uuid)) {
            ci.cancel();
        }
    }

}
