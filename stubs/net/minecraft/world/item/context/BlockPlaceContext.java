// Stand-in for Minecraft's BlockPlaceContext: a use that places a block.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BlockPlaceContext extends UseOnContext {

    public BlockPlaceContext(Level level, Player player, ItemStack itemInHand, BlockPos clickedPos,
                             Direction clickedFace, Direction horizontalDirection) {
        // The position stays as clicked; the game steps past a clicked block that cannot be
        // replaced.
        super(level, player, itemInHand, clickedPos, clickedFace, horizontalDirection);
    }
}
