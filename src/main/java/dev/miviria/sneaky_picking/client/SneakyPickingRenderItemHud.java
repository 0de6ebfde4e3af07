/*
 * HUD element that finds the item entity under the crosshair and shows its name. Each frame it
 * casts from the player's eye along the view direction for the interaction range, keeps the
 * nearest ItemEntity hit, and draws the formatted stack name above the screen centre. The hit is
 * stored so the client tick handler can send it through getItem.
 */
package dev.miviria.sneaky_picking.client;

import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElement;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.util.ARGB;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.NonNull;

public final class SneakyPickingRenderItemHud implements HudElement {

    /**
     * Null whenever the latest frame found no item in range.
     */
    private ItemEntity item;
    /**
     * Text opacity, eased toward 1 while an item is hit and toward 0 otherwise.
     */
    private float alpha = 0f;

    public ItemEntity getItem() {
        return item;
    }

    @Override
    public void extractRenderState(@NonNull GuiGraphicsExtractor guiGraphics, @NonNull DeltaTracker deltaTracker) {
        Minecraft minecraft = Minecraft.getInstance();
        LocalPlayer player = minecraft.player;
        if (player == null) return;
        float partialTick = deltaTracker.getGameTimeDeltaPartialTick(false);
        double range = player.getAttributeValue(Attributes.ENTITY_INTERACTION_RANGE);
        Vec3 origin = player.getEyePosition(partialTick);
        Vec3 viewVector = player.getViewVector(partialTick);
        Vec3 target = origin.add(viewVector.multiply(range, range, range));
        // The search box spans origin to target, widened by 0.5 on each side; range * range is the
        // squared distance limit for the hit.
        EntityHitResult result = ProjectileUtil.getEntityHitResult(player, origin, target, new AABB(origin, target).inflate(0.5), (e) -> e instanceof ItemEntity, range * range);

        // Example: alpha 0, partialTick 0.5 and a hit give 0.5; later frames move it closer to 1.
        alpha = Mth.lerp(partialTick, alpha, result != null ? 1f : 0f);

        if (result != null && result.distanceTo(player) <= range * range) {
            ItemEntity itemEntity = (ItemEntity) result.getEntity();
            ItemStack item = itemEntity.getItem();

            Component component = format(item);
            // Drawn centred horizontally, 32 GUI pixels above the vertical centre.
            guiGraphics.centeredText(minecraft.font, component, guiGraphics.guiWidth() / 2, (guiGraphics.guiHeight() / 2) - 32, ARGB.white(alpha));
            this.item = itemEntity;
        } else {
            this.item = null;
        }
    }

    /**
     * A count of 0 or 1 returns the plain display name; a stack of 5 uses the translation key with
     * arguments 5 and the name.
     */
    public static Component format(ItemStack item) {
        int count = item.getCount();
        if (count <= 1) return item.getDisplayName();

        return Component.translatable("sneaky_picking.pick_up_preview_format", item.getCount(), item.getDisplayName());
    }
}
