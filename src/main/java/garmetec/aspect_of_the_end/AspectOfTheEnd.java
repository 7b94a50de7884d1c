/*
 * Defines a diamond-tier sword that moves its holder when used on the server. A sneaking use casts
 * a ray up to the stack's warp distance (default 57) and lands on top of the block it hits. A
 * plain use walks along the view ray one block at a time, up to the transmission distance (default
 * 8), and may step over or under a single blocking block. Both paths hand a mutable position to
 * 传送, which treats it as the foot cell. The helpers 上移 and 无碰撞 are shared by both paths, and the
 * mod class registers the two integer components that hold the distances.
 */
package garmetec.aspect_of_the_end;

import com.mojang.serialization.Codec;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.Tool;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class AspectOfTheEnd extends SwordItem {
    /**
     * 物品堆叠的瞬移距离组件
     */
    public static final DataComponentType<Integer> 瞬移距离 = DataComponentType.<Integer>builder()
            .persistent(Codec.INT)
            .networkSynchronized(ByteBufCodecs.VAR_INT)
            .build();
    /**
     * 物品堆叠的跃迁距离组件
     */
    public static final DataComponentType<Integer> 跃迁距离 = DataComponentType.<Integer>builder()
            .persistent(Codec.INT)
            .networkSynchronized(ByteBufCodecs.VAR_INT)
            .build();
    /**
     * 本模组唯一的物品：终界之貌
     */
    public static final Item 物品 = new AspectOfTheEnd(
            new Item.Properties()
                    .attributes(createAttributes(Tiers.DIAMOND, 6, -2.4f))
                    .fireResistant()
                    .rarity(Rarity.RARE)
    );
    /**
     * 瞬移键信息
     */
    private static final Component 瞬移 = Component.translatable("tooltip.aspect_of_the_end.right_click.ability");
    /**
     * 跃迁键信息
     */
    private static final Component 跃迁 = Component.translatable("tooltip.aspect_of_the_end.shift_right_click.ability");

    public AspectOfTheEnd(Item.Properties 属性) {
        // Writes the defaults 8 and 57 into the properties before super stores them, so new stacks
        // carry both components. The tool mines sword-efficient blocks at speed 1.5, cobwebs at 15
        // with drops and everything else at 1, and costs zero durability per block.
        super(
                Tiers.DIAMOND,
                //基本属性中设置物品堆叠的瞬移距离和跃迁距离组件的默认值
                属性.component(瞬移距离, 8).component(跃迁距离, 57),
                new Tool(
                        List.of(
                                Tool.Rule.overrideSpeed(BlockTags.SWORD_EFFICIENT, 1.5f),
                                Tool.Rule.minesAndDrops(Collections.singletonList(Blocks.COBWEB), 15f)
                        ),
                        1f,
                        0
                )
        );
        /*
          移除终界之貌的损伤、最大损伤、修复花销组件
         */
        components().keySet().removeIf(组件 ->
                组件 == DataComponents.DAMAGE
                        || 组件 == DataComponents.MAX_DAMAGE
                        || 组件 == DataComponents.REPAIR_COST
        );
    }

    @Override
    public void appendHoverText(ItemStack 物品组,
                                Item.TooltipContext 内容,
                                List<Component> 提示框,
                                TooltipFlag 标志) {
        // Tooltip order is the right-click ability, its text with the transmission distance, a
        // blank line, then the sneak ability and its text with the warp distance.
        提示框.add(瞬移);
        提示框.add(Component.translatable("tooltip.aspect_of_the_end.right_click.description",
                物品组.get(瞬移距离)
        ));
        提示框.add(CommonComponents.EMPTY);
        提示框.add(跃迁);
        提示框.add(Component.translatable("tooltip.aspect_of_the_end.shift_right_click.description",
                物品组.get(跃迁距离)
        ));
    }

    @Override
    public ItemStack getDefaultInstance() {
        ItemStack 物品组 = super.getDefaultInstance();
        // Passes no level or player; the stack already carries the component defaults from the
        // constructor.
        onCraftedBy(物品组, null, null);
        return 物品组;
    }

    @Override
    public boolean hurtEnemy(ItemStack 物品组, LivingEntity 生物, LivingEntity 攻击生物) {
        //攻击不消耗损伤值
        return false;
    }

    @Override
    public boolean isEnchantable(ItemStack 物品组) {
        //可附魔
        return true;
    }

    @Override
    public boolean mineBlock(
            ItemStack 物品组,
            Level 世界,
            BlockState 状态,
            BlockPos 位置,
            LivingEntity 生物
    ) {
        //挖方块不消耗损伤值
        return true;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level 世界, Player 玩家, InteractionHand 手) {
        ItemStack 物品组 = 玩家.getItemInHand(手);
        if (世界.isClientSide) {
            //服务端执行
            return InteractionResultHolder.pass(物品组);
        }
        Vec3 玩家位置 = 玩家.getEyePosition();
        Vec3 玩家视角 = 玩家.getLookAngle();
        //检测跃迁
        if (玩家.isShiftKeyDown()) {
            // OUTLINE stops the ray on a block's selection shape, so blocks whose outline is
            // larger than their collider can still be aimed at.
            BlockHitResult 瞄准位置 = 世界.clip(new ClipContext(
                    玩家位置,
                    玩家位置.add(玩家视角.scale(物品组.get(跃迁距离))),
                    ClipContext.Block.OUTLINE,
                    ClipContext.Fluid.NONE,
                    玩家
            ));
            if (瞄准位置.getType() == HitResult.Type.MISS) {
                //未瞄准方块，不跃迁
                return InteractionResultHolder.pass(物品组);
            }
            // The cell above the hit block becomes the foot cell; 传送 then checks the cell above
            // that for the head.
            BlockPos.MutableBlockPos 位置 = 上移(瞄准位置.getBlockPos().mutable());
            if (!无碰撞(世界, 位置)) {
                //有碰撞箱的方块，不跃迁
                return InteractionResultHolder.pass(物品组);
            }
            传送(世界, 玩家, 位置, SoundEvents.ENDER_DRAGON_HURT, 0f);
        }
        //瞬移
        else {
            int 总距离 = 物品组.get(瞬移距离);
            // COLLIDER lets the ray pass through blocks with no collision shape, so only solid
            // obstacles shorten the jump.
            BlockHitResult 瞄准位置 = 世界.clip(new ClipContext(
                    玩家位置,
                    玩家位置.add(玩家视角.scale(总距离)),
                    ClipContext.Block.COLLIDER,
                    ClipContext.Fluid.NONE,
                    玩家
            ));
            //更新总距离，碰壁就不要傻乎乎瞬到瞄准点了
            if (瞄准位置.getType() == HitResult.Type.BLOCK) {
                // The cast truncates, so a wall hit 5.7 blocks away gives 5 steps.
                总距离 = (int) 玩家位置.distanceTo(瞄准位置.getLocation());
            }
            // 位置 tracks the eye-height cell of the last free spot found, starting at the eye cell.
            BlockPos.MutableBlockPos 位置 = BlockPos.containing(玩家位置).mutable();
            // Vertical travel over the whole distance decides which way an obstacle may be
            // bypassed: look.y 0.5 over 8 blocks gives 4, so 向上 is true, while a level view gives
            // 0 and allows neither.
            double 纵向偏移 = 玩家视角.y * 总距离;
            //竖直偏移距离大于1格，可以向上方寻找可传送位置
            boolean 向上 = 纵向偏移 > 1;
            //可以向下方寻找可传送位置
            boolean 向下 = 纵向偏移 < -1;
            int 距离 = 0;
            //瞬移原点无碰撞箱时，沿视线逐格搜索
            if (无碰撞(世界, 位置)) {
                // Checks steps 1 to 总距离; each free cell becomes the new 位置, and the first blocked
                // cell ends the loop through one of the breaks below.
                while (距离++ < 总距离) {
                    //记录搜索到的空位
                    BlockPos 方块位置 = BlockPos.containing(玩家位置.add(玩家视角.scale(距离)));
                    if (无碰撞(世界, 方块位置)) {
                        位置.set(方块位置);
                        continue;
                    }
                    BlockPos 上位置 = 方块位置.above();
                    BlockPos 下位置 = 方块位置.below();
                    //前上空：位置上一格；前下空：位置下一格（检测后位置停在下一格）
                    //后上空、后下空：受阻方块的上一格、下一格
                    boolean 前上空 = 无碰撞(世界, 上移(位置));
                    // 上移 and move(0,-2,0) both mutate 位置, so after this line it sits one cell
                    // below the last free cell.
                    boolean 前下空 = 无碰撞(世界, 位置.move(0, -2, 0));
                    boolean 后上空 = 无碰撞(世界, 上位置);
                    boolean 后下空 = 无碰撞(世界, 下位置);
                    //不瞬上格
                    if (((!向上) && (!向下 || 前下空)) || !前上空 || !后上空) {
                        //不瞬下格，停止搜索
                        if (((!向下) && (!向上 || 前上空)) || !前下空 || !后下空) {
                            //下一格有碰撞时，位置移回原处
                            if (!前下空) {
                                // Restores the last free cell. If the cell below was open, 位置
                                // stays one lower, and the step after the loop handles it.
                                上移(位置);
                            }
                            break;
                        }
                        //瞬下格
                        else {
                            // Reached when the view falls more than a block, or rises but is
                            // capped above, and the cells below both the last free spot and the
                            // obstacle are open.
                            位置.set(下位置);
                            break;
                        }
                    }
                    //瞬上格
                    else {
                        // Reached when the cells above the last free spot and above the obstacle
                        // are open, and the view rises more than a block or falls onto a solid
                        // cell.
                        位置.set(上位置);
                        break;
                    }
                }
            }
            //瞬移原点处于方块内部
            else {
                // When the eye is already inside a collider, no search runs and the player's own
                // foot cell is used.
                位置.set(玩家.blockPosition());
            }
            // Turns the eye cell into a foot cell. If the cell below is open, 位置 stays moved down
            // one, so the eyes end where the search stopped. If it is solid, 上移 undoes the move
            // and the player stands on that surface.
            if (无碰撞(世界, 位置) && !无碰撞(世界, 位置.move(0, -1, 0))) {
                //瞬移目标点为可支撑表面
                上移(位置);
            }
            //瞬移至目标位置
            传送(世界, 玩家, 位置, SoundEvents.ENDERMAN_TELEPORT, 1f);
        }
        // Both paths that reach here return success; only the early exits pass.
        return InteractionResultHolder.success(物品组);
    }

    /**
     * 将玩家瞬移至指定位置
     *
     * @param 世界 指定世界
     * @param 玩家 指定玩家
     * @param 位置 瞬移位置
     * @param 音效 瞬移时播放的音效
     * @param 音高 瞬移时播放的音效的音高
     */
    private static void 传送(
            Level 世界,
            Player 玩家,
            BlockPos.MutableBlockPos 位置,
            SoundEvent 音效,
            float 音高
    ) {
        // Moving up first makes 位置 the head cell, and the teleport then uses Y minus 1, the cell
        // passed in, for the feet. A blocked head cell forces the swimming pose so the player fits
        // in one block.
        if (!无碰撞(世界, 上移(位置))) {
            //空间站不住，强行趴着
            玩家.setPose(Pose.SWIMMING);
        }
        // Clears built-up fall distance so teleporting out of a fall deals no fall damage on
        // landing.
        玩家.resetFallDistance();
        //从脚下传送
        玩家.teleportTo(位置.getX() + 0.5, 位置.getY() - 1, 位置.getZ() + 0.5);
        // A null player plays the sound to everyone near the new position, the user included.
        世界.playSound(
                null,
                玩家.getX(), 玩家.getY(), 玩家.getZ(),
                音效,
                SoundSource.PLAYERS,
                1f,
                音高
        );
    }

    /**
     * 上移一位
     */
    private static BlockPos.MutableBlockPos 上移(BlockPos.MutableBlockPos 位置) {
        // Mutates and returns the same object, so callers see the shift in their own variable as
        // well.
        return 位置.move(0, 1, 0);
    }

    /**
     * 位置是否不包含碰撞箱
     *
     * @param 世界 世界
     * @param 位置 位置
     * @return 是则返回真
     */
    private static boolean 无碰撞(Level 世界, BlockPos 位置) {
        // Tests the collision shape, not whether the cell is air, so blocks without a collider
        // count as free.
        return 世界.getBlockState(位置).getCollisionShape(世界, 位置).isEmpty();
    }
}
