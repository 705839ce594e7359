/*
 * Defines a decorative block whose state combines a horizontal FACING, an attachment FACE of
 * floor, wall or ceiling, and a WATERLOGGED flag, all registered in m_7926_ and given defaults in
 * the constructor. Placement in m_5573_ picks FACE and FACING from the placement context and sets
 * WATERLOGGED from the fluid already at the position. m_5940_ maps each FACING and FACE pair to a
 * fixed union of thin boxes, while m_5909_ returns an empty shape and m_7753_ returns 0 whatever
 * the state. WATERLOGGED decides the fluid state from m_5888_, which m_7420_ then tests, and while
 * the flag is set m_7417_ schedules a water tick on every neighbour update.
 */
package net.cysavel.pipes.block;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FaceAttachedHorizontalDirectionalBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * 垂直连接管壁方块类
 * <p>
 * 该方块具有以下特性：
 * 1. 可附着在墙壁、地板或天花板上
 * 2. 可含水
 * 3. 不传导红石信号
 */
public class PipeVerticalConnectWallBlock extends Block implements SimpleWaterloggedBlock {
    /**
     * 方块朝向属性（水平方向）
     * <p>
     * 控制方块在水平平面上的朝向（北、南、东、西），用于决定方块面对的方向和视觉上的正面。
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    /**
     * 方块依附面属性（墙壁、地板或天花板）
     * <p>
     * 控制方块如何附着到相邻表面上（墙壁、地板、天花板），决定方块的形状。
     */
    public static final EnumProperty<AttachFace> FACE = FaceAttachedHorizontalDirectionalBlock.f_53179_;

    /**
     * 含水状态属性
     * <p>
     * 控制方块是否含水。
     */
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    /**
     * 构造函数
     * <p>
     * 初始化方块属性和默认状态
     */
    public PipeVerticalConnectWallBlock() {
        // The m_60924_ lambda ignores its state, getter and position arguments and answers false
        // for every block and position.
        super(Properties.m_284310_()  // 默认属性
                .m_60918_(SoundType.f_56743_)  // 金属音效
                .m_60913_(0, 10)  // 硬度与爆炸抗性
                .m_60955_()  // 不遮挡光线
                .m_60924_((bs, br, bp) -> false));  // 不传导红石信号
        // Every property set here must also be added in m_7926_; setting a property the state
        // definition does not hold fails, so the default state could not be built without that
        // registration.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)  // 默认朝向北
                .m_61124_(FACE, AttachFace.WALL)  // 默认附着在墙壁
                .m_61124_(WATERLOGGED, false));  // 默认不含水
    }

    /**
     * 添加工具提示信息
     *
     * @param itemstack 物品堆
     * @param level     世界访问接口
     * @param list      提示信息列表
     * @param flag      提示标志
     */
    @Override
    public void m_5871_(ItemStack itemstack, BlockGetter level, List<Component> list, TooltipFlag flag) {
        super.m_5871_(itemstack, level, list, flag);
        // Added after the super call, so this line follows any entries the parent put in the list;
        // one line is appended on each call.
        list.add(Component.m_237115_("block.pipe_decoration.pipe_vertical_connect_wall.description_0"));
    }

    /**
     * 不含流体时天空光可向下穿透
     *
     * @param state  方块状态
     * @param reader 世界访问接口
     * @param pos    方块位置
     * @return 流体状态是否为空
     */
    @Override
    public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
        // The answer tracks WATERLOGGED: m_5888_ below returns the water state when the flag is
        // set and the parent's fluid state otherwise, and this tests that fluid state with
        // m_76178_, so a dry and a waterlogged copy of the same block can give different results.
        return state.m_60819_().m_76178_();
    }

    /**
     * 不阻挡光线
     *
     * @param state   方块状态
     * @param worldIn 世界访问接口
     * @param pos     方块位置
     * @return 始终返回0
     */
    @Override
    public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
        // Returns 0 for every state and position, independent of FACE, FACING or WATERLOGGED.
        return 0;
    }

    /**
     * 返回空的视觉形状
     *
     * @param state    方块状态
     * @param world    世界访问接口
     * @param pos      方块位置
     * @param context  碰撞上下文
     * @return 空形状
     */
    @Override
    public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // The empty shape is returned for every state, so this method does not use the boxes that
        // m_5940_ builds for the same state.
        return Shapes.m_83040_();
    }
    
    /**
     * 计算方块的形状（根据附着方向和朝向）
     * <p>
     * 根据方块的FACING和FACE属性动态计算形状，支持四个水平方向和三种附着面
     *
     * @param state   方块状态
     * @param world   世界访问接口
     * @param pos     方块位置
     * @param context 碰撞上下文
     * @return 方块的形状
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Assigned in exactly one branch of the nested switch below; each FACE case either sets it
        // or throws, so it is definitely assigned at the return.
        VoxelShape shape;
        // All boxes use coordinates from 0 to 16 on each axis. In every FLOOR and CEILING case the
        // piece is an upright square tube with 0.5-thick walls running y 0 to 16 plus a collar at
        // y 7 to 9; in every WALL case the same tube lies horizontally, with its collar at the
        // middle of its length.
        switch (state.m_61143_(FACING)) {
            case NORTH -> {
                switch (state.m_61143_(FACE)) {
                    // Worked example for NORTH with FLOOR: the four tube walls enclose x 9.5 to
                    // 15.5 and z 5 to 11, and the four collar boxes widen that outline by 0.5 to x
                    // 9 to 16 and z 4.5 to 11.5, so the shape sits against the x = 16 side and
                    // spans the full height.
                    case FLOOR -> {
                        shape = Shapes.m_83124_(
                                Block.m_49796_(15d, 0d, 5d, 15.5d, 16d, 11d),
                                Block.m_49796_(9.5d, 0d, 5d, 10d, 16d, 11d),
                                Block.m_49796_(9.5d, 0d, 10.5d, 15.5d, 16d, 11d),
                                Block.m_49796_(9.5d, 0d, 5d, 15.5d, 16d, 5.5d),
                                Block.m_49796_(9d, 7d, 4.5d, 16d, 9d, 5d),
                                Block.m_49796_(9d, 7d, 11d, 16d, 9d, 11.5d),
                                Block.m_49796_(15.5d, 7d, 4.5d, 16d, 9d, 11.5d),
                                Block.m_49796_(9d, 7d, 4.5d, 9.5d, 9d, 11.5d)
                        );
                    }
                    // For NORTH with WALL the tube is laid along z from 0 to 16, enclosing x 9.5
                    // to 15.5 and y 5 to 11, with its collar at z 7 to 9 spanning x 9 to 16 and y
                    // 4.5 to 11.5.
                    case WALL -> {
                        shape = Shapes.m_83124_(
                                Block.m_49796_(15d, 5d, 0d, 15.5d, 11d, 16d),
                                Block.m_49796_(9.5d, 5d, 0d, 10d, 11d, 16d),
                                Block.m_49796_(9.5d, 10.5d, 0d, 15.5d, 11d, 16d),
                                Block.m_49796_(9.5d, 5d, 0d, 15.5d, 5.5d, 16d),
                                Block.m_49796_(9d, 4.5d, 7d, 16d, 5d, 9d),
                                Block.m_49796_(9d, 11d, 7d, 16d, 11.5d, 9d),
                                Block.m_49796_(15.5d, 4.5d, 7d, 16d, 11.5d, 9d),
                                Block.m_49796_(9d, 4.5d, 7d, 9.5d, 11.5d, 9d)
                        );
                    }
                    // NORTH with CEILING moves the FLOOR footprint to the x = 0 side, x 0 to 7;
                    // the default branch uses this same footprint for FLOOR.
                    case CEILING -> {
                        shape = Shapes.m_83124_(
                                Block.m_49796_(0.5d, 0d, 5d, 1d, 16d, 11d),
                                Block.m_49796_(6d, 0d, 5d, 6.5d, 16d, 11d),
                                Block.m_49796_(0.5d, 0d, 10.5d, 6.5d, 16d, 11d),
                                Block.m_49796_(0.5d, 0d, 5d, 6.5d, 16d, 5.5d),
                                Block.m_49796_(0d, 7d, 4.5d, 7d, 9d, 5d),
                                Block.m_49796_(0d, 7d, 11d, 7d, 9d, 11.5d),
                                Block.m_49796_(0d, 7d, 4.5d, 0.5d, 9d, 11.5d),
                                Block.m_49796_(6.5d, 7d, 4.5d, 7d, 9d, 11.5d)
                        );
                    }
                    // Reached only if FACE holds a value other than FLOOR, WALL and CEILING; no
                    // shape exists for that value, so the method throws instead of returning null.
                    default -> throw new IncompatibleClassChangeError();
                }
            }
            // EAST turns the NORTH footprints onto the z axis: FLOOR sits at z 9 to 16 and CEILING
            // at z 0 to 7, both across x 4.5 to 11.5.
            case EAST -> {
                switch (state.m_61143_(FACE)) {
                    case FLOOR -> {
                        shape = Shapes.m_83124_(
                                Block.m_49796_(5d, 0d, 15d, 11d, 16d, 15.5d),
                                Block.m_49796_(5d, 0d, 9.5d, 11d, 16d, 10d),
                                Block.m_49796_(5d, 0d, 9.5d, 5.5d, 16d, 15.5d ),
                                Block.m_49796_(10.5d, 0d, 9.5d, 11d, 16d, 15.5d ),
                                Block.m_49796_(11d, 7d, 9d, 11.5d, 9d, 16d),
                                Block.m_49796_(4.5d, 7d, 9d, 5d, 9d, 16d),
                                Block.m_49796_(4.5d, 7d, 15.5d, 11.5d, 9d, 16d),
                                Block.m_49796_(4.5d, 7d, 9d, 11.5d, 9d, 9.5d)
                        );
                    }
                    // For EAST with WALL the tube runs along x from 0 to 16 and encloses y 5 to 11
                    // and z 9.5 to 15.5, with its collar at x 7 to 9.
                    case WALL -> {
                        shape = Shapes.m_83124_(
                                Block.m_49796_(0d, 5d, 15d, 16d, 11d, 15.5d),
                                Block.m_49796_(0d, 5d, 9.5d, 16d, 11d, 10d),
                                Block.m_49796_(0d, 10.5d, 9.5d, 16d, 11d, 15.5d),
                                Block.m_49796_(0d, 5d, 9.5d, 16d, 5.5d, 15.5d),
                                Block.m_49796_(7d, 4.5d, 9d, 9d, 5d, 16d),
                                Block.m_49796_(7d, 11d, 9d, 9d, 11.5d, 16d),
                                Block.m_49796_(7d, 4.5d, 15.5d, 9d, 11.5d, 16d),
                                Block.m_49796_(7d, 4.5d, 9d, 9d, 11.5d, 9.5d)
                        );
                    }
                    case CEILING -> {
                        shape = Shapes.m_83124_(
                                Block.m_49796_(5d, 0d, 0.5d, 11d, 16d, 1d),
                                Block.m_49796_(5d, 0d, 6d, 11d, 16d, 6.5d),
                                Block.m_49796_(5d, 0d, 0.5d, 5.5d, 16d, 6.5d),
                                Block.m_49796_(10.5d, 0d, 0.5d, 11d, 16d, 6.5d),
                                Block.m_49796_(11d, 7d, 0d, 11.5d, 9d, 7d),
                                Block.m_49796_(4.5d, 7d, 0d, 5d, 9d, 7d),
                                Block.m_49796_(4.5d, 7d, 0d, 11.5d, 9d, 0.5d),
                                Block.m_49796_(4.5d, 7d, 6.5d, 11.5d, 9d, 7d)
                        );
                    }
                    default -> throw new IncompatibleClassChangeError();
                }
            }
            // WEST swaps EAST's floor and ceiling footprints: WEST FLOOR uses the same boxes as
            // EAST CEILING at z 0 to 7, and WEST CEILING the same boxes as EAST FLOOR at z 9 to
            // 16.
            case WEST -> {
                switch (state.m_61143_(FACE)) {
                    case FLOOR -> {
                        shape = Shapes.m_83124_(
                                Block.m_49796_(5d, 0d, 0.5d, 11d, 16d, 1d),
                                Block.m_49796_(5d, 0d, 6d, 11d, 16d, 6.5d),
                                Block.m_49796_(10.5d, 0d, 0.5d, 11d, 16d, 6.5d),
                                Block.m_49796_(5d, 0d, 0.5d, 5.5d, 16d, 6.5d),
                                Block.m_49796_(4.5d, 7d, 0d, 5d, 9d, 7d),
                                Block.m_49796_(11d, 7d, 0d, 11.5d, 9d, 7d),
                                Block.m_49796_(4.5d, 7d, 0d, 11.5d, 9d, 0.5d),
                                Block.m_49796_(4.5d, 7d, 6.5d, 11.5d, 9d, 7d)
                        );
                    }
                    // WEST with WALL lies along x like EAST with WALL but encloses z 0.5 to 6.5,
                    // the opposite half of the block.
                    case WALL -> {
                        shape = Shapes.m_83124_(
                                Block.m_49796_(0d, 5d, 0.5d, 16d, 11d, 1d),
                                Block.m_49796_(0d, 5d, 6d, 16d, 11d, 6.5d),
                                Block.m_49796_(0d, 10.5d, 0.5d, 16d, 11d, 6.5d),
                                Block.m_49796_(0d, 5d, 0.5d, 16d, 5.5d, 6.5d),
                                Block.m_49796_(7d, 4.5d, 0d, 9d, 5d, 7d),
                                Block.m_49796_(7d, 11d, 0d, 9d, 11.5d, 7d),
                                Block.m_49796_(7d, 4.5d, 0d, 9d, 11.5d, 0.5d),
                                Block.m_49796_(7d, 4.5d, 6.5d, 9d, 11.5d, 7d)
                        );
                    }
                    case CEILING -> {
                        shape = Shapes.m_83124_(
                                Block.m_49796_(5d, 0d, 15d, 11d, 16d, 15.5d),
                                Block.m_49796_(5d, 0d, 9.5d, 11d, 16d, 10d),
                                Block.m_49796_(10.5d, 0d, 9.5d, 11d, 16d, 15.5d),
                                Block.m_49796_(5d, 0d, 9.5d, 5.5d, 16d, 15.5d),
                                Block.m_49796_(4.5d, 7d, 9d, 5d, 9d, 16d),
                                Block.m_49796_(11d, 7d, 9d, 11.5d, 9d, 16d),
                                Block.m_49796_(4.5d, 7d, 15.5d, 11.5d, 9d, 16d),
                                Block.m_49796_(4.5d, 7d, 9d, 11.5d, 9d, 9.5d)
                        );
                    }
                    default -> throw new IncompatibleClassChangeError();
                }
            }

            // Handles every FACING value not matched above, such as SOUTH, and reuses NORTH's
            // footprints with FLOOR and CEILING exchanged.
            default -> {
                switch (state.m_61143_(FACE)) {
                    case FLOOR -> {
                        shape = Shapes.m_83124_(
                                Block.m_49796_(0.5d, 0d, 5d, 1d, 16d, 11d),
                                Block.m_49796_(6d, 0d, 5d, 6.5d, 16d, 11d),
                                Block.m_49796_(0.5d, 0d, 5d, 6.5d, 16d, 5.5d),
                                Block.m_49796_(0.5d, 0d, 10.5d, 6.5d, 16d, 11d),
                                Block.m_49796_(0d, 7d, 11d, 7d, 9d, 11.5d),
                                Block.m_49796_(0d, 7d, 4.5d, 7d, 9d, 5d),
                                Block.m_49796_(0d, 7d, 4.5d, 0.5d, 9d, 11.5d),
                                Block.m_49796_(6.5d, 7d, 4.5d, 7d, 9d, 11.5d)
                        );
                    }
                    // The WALL tube here runs along z like NORTH with WALL but encloses x 0.5 to
                    // 6.5, on the x = 0 side.
                    case WALL -> {
                        shape = Shapes.m_83124_(
                                Block.m_49796_(0.5d, 5d, 0d, 1d, 11d, 16d),
                                Block.m_49796_(6d, 5d, 0d, 6.5d, 11d, 16d),
                                Block.m_49796_(0.5d, 10.5d, 0d, 6.5d, 11d, 16d),
                                Block.m_49796_(0.5d, 5d, 0d, 6.5d, 5.5d, 16d),
                                Block.m_49796_(0d, 4.5d, 7d, 7d, 5d, 9d),
                                Block.m_49796_(0d, 11d, 7d, 7d, 11.5d, 9d),
                                Block.m_49796_(0d, 4.5d, 7d, 0.5d, 11.5d, 9d),
                                Block.m_49796_(6.5d, 4.5d, 7d, 7d, 11.5d, 9d)
                        );
                    }
                    // Same boxes as NORTH with FLOOR, at x 9 to 16, listed in a different order;
                    // the order of the boxes in the union does not change the resulting shape.
                    case CEILING -> {
                        shape = Shapes.m_83124_(
                                Block.m_49796_(15d, 0d, 5d, 15.5d, 16d, 11d),
                                Block.m_49796_(9.5d, 0d, 5d, 10d, 16d, 11d),
                                Block.m_49796_(9.5d, 0d, 5d, 15.5d, 16d, 5.5d),
                                Block.m_49796_(9.5d, 0d, 10.5d, 15.5d, 16d, 11d),
                                Block.m_49796_(9d, 7d, 11d, 16d, 9d, 11.5d),
                                Block.m_49796_(9d, 7d, 4.5d, 16d, 9d, 5d),
                                Block.m_49796_(15.5d, 7d, 4.5d, 16d, 9d, 11.5d),
                                Block.m_49796_(9d, 7d, 4.5d, 9.5d, 9d, 11.5d)
                        );
                    }
                    default -> throw new IncompatibleClassChangeError();
                }
            }
        }
        // A new union is built on each call, since none of these shapes is stored in a field.
        return shape;
    }

    /**
     * 注册方块状态属性
     *
     * @param builder 状态定义构建器
     */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Must list FACING, FACE and WATERLOGGED, because the constructor, m_5573_, m_5940_ and
        // the fluid methods all read or set them and would fail on a missing property.
        super.m_7926_(builder);
        builder.m_61104_(FACING, FACE, WATERLOGGED);
    }

    /**
     * 获取放置时的方块状态
     * <p>
     * 根据放置上下文确定方块的初始状态，包括朝向、附着面和含水状态
     *
     * @param context 方块放置上下文
     * @return 放置时的方块状态
     */
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // True only when the fluid at the placement position has type Fluids.f_76193_, the same
        // fluid that m_5888_ and m_7417_ use; an empty position or any other fluid type gives
        // false.
        boolean flag = context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_;

        // The branch is chosen by the axis of m_43719_(): a Y-axis direction yields FLOOR or
        // CEILING, any other yields WALL. On the Y branch, a direction whose m_122424_() is UP
        // gives CEILING and any other gives FLOOR.
        if (context.m_43719_().m_122434_() == Direction.Axis.Y) {
            // Here FACING comes from m_8125_() rather than m_43719_(), since on this branch
            // m_43719_() is vertical and FACING holds only horizontal values.
            return super.m_5573_(context)
                    .m_61124_(FACE, context.m_43719_().m_122424_() == Direction.UP ? AttachFace.CEILING : AttachFace.FLOOR)
                    .m_61124_(FACING, context.m_8125_())
                    .m_61124_(WATERLOGGED, flag);

        } else {
            // For WALL, FACING is m_43719_() itself, which is not on the Y axis on this branch, so
            // it fits the property directly.
            return super.m_5573_(context).m_61124_(FACE, AttachFace.WALL)
                    .m_61124_(FACING, context.m_43719_())
                    .m_61124_(WATERLOGGED, flag);
        }
    }

    /**
     * 应用旋转变换
     *
     * @param state 原始方块状态
     * @param rot   旋转变换
     * @return 应用旋转后的方块状态
     */
    @Override
    public BlockState m_6843_(BlockState state, Rotation rot) {
        // Only FACING is rotated; FACE and WATERLOGGED keep their values, so a floor piece stays a
        // floor piece after rotation.
        return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
    }

    /**
     * 应用镜像变换
     *
     * @param state     原始方块状态
     * @param mirrorIn  镜像变换
     * @return 应用镜像后的方块状态
     */
    @Override
    public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
        // Mirroring is handled as a rotation: m_54846_ turns the current FACING into a Rotation
        // that m_60717_ then applies to the state, so FACE is not changed by this code.
        return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
    }

    /**
     * 获取流体状态
     * <p>
     * 含水时返回静止水的流体状态
     *
     * @param state 方块状态
     * @return 流体状态
     */
    @Override
    public FluidState m_5888_(BlockState state) {
        // Depends on WATERLOGGED alone: when set, the water state from m_76068_(false) is
        // returned; when clear, the parent's fluid state is used.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    /**
     * 相邻方块更新时的处理
     * <p>
     * 含水时安排水的流体更新
     *
     * @param state      当前方块状态
     * @param facing     触发更新的方向
     * @param facingState 相邻方块状态
     * @param world      世界访问接口
     * @param currentPos 当前方块位置
     * @param facingPos  相邻方块位置
     * @return 更新后的方块状态
     */
    @Override
    public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world,
                              BlockPos currentPos, BlockPos facingPos) {
        // Only waterlogged blocks schedule the tick, with the delay that m_6718_ reports for this
        // world, so the water held in the block is updated again after a neighbour changes.
        if (state.m_61143_(WATERLOGGED)) {
            world.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
        }

        // This method changes no property itself; the state is handed to the parent, whose result
        // is returned as is.
        return super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
    }
}
