package Fendelix.com.util;

import Fendelix.com.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 现金流游戏的格子和金额格式。The board is a column of squares; each square holds the map type the
 * server may answer on a dice roll: 1 机会, 2 市场, 3 人生, 4 孩子, 5 晋升, 6 技能, 7 休息, 8 停靠;
 * 0 is the start square.
 */
public class GameDataUtils {

    /**
     * One round of the board, repeated until the board is full. No 休息 (7) square: the game
     * screens open nothing for it and the dice would stay locked.
     */
    private static final int[] BOARD_ROUND = {1, 3, 1, 2, 1, 6, 1, 3, 1, 4, 1, 2, 1, 5, 1, 2, 1, 3, 1, 8};

    private static final String[] MAP_NAMES = {"起点", "机会", "市场", "人生", "孩子", "晋升", "技能", "休息", "停靠"};

    private static final int[] MAP_IMGS = {R.mipmap.game_map_0, R.mipmap.game_map_1, R.mipmap.game_map_2,
            R.mipmap.game_map_3, R.mipmap.game_map_4, R.mipmap.game_map_5, R.mipmap.game_map_6,
            R.mipmap.game_map_7, R.mipmap.game_map_8};

    /**
     * Squares before the start square; the game screens scroll to this position and walk toward
     * the top.
     */
    private static final int BOARD_SIZE = 786;

    private static final Random RANDOM = new Random();

    /**
     * 棋盘格子类型，一个可追加的新列表。The screens append the start square (0) and three blank
     * squares (-1).
     */
    public static List<Integer> getGameIncidentSoloList() {
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < BOARD_SIZE; i++) {
            list.add(BOARD_ROUND[i % BOARD_ROUND.length]);
        }
        return list;
    }

    /**
     * 每个格子的文字，与getGameIncidentSoloList加上起点和三个空格一一对应
     */
    public static List<String> getGameString() {
        List<String> list = new ArrayList<>();
        for (Integer type : getGameIncidentSoloList()) {
            list.add(MAP_NAMES[type]);
        }
        list.add(MAP_NAMES[0]);
        list.add("");
        list.add("");
        list.add("");
        return list;
    }

    /**
     * 格子类型的图标
     */
    public static int getGameIncidentImgByType(Integer type) {
        return MAP_IMGS[type];
    }

    /**
     * min到max之间(含两端)的随机整数
     */
    public static int getRandom(int min, int max) {
        return min + RANDOM.nextInt(max - min + 1);
    }

    /**
     * 金额加千分位逗号，如"1234567.5"为"1,234,567.5"；不是数字时原样返回
     */
    public static String addComma(String money) {
        try {
            return new DecimalFormat("#,##0.##").format(new BigDecimal(money));
        } catch (NumberFormatException e) {
            return money;
        }
    }

    /**
     * 一万及以上以"万"为单位保留两位小数，如 15000 为"1.5万"
     */
    public static String moneyToWan(BigDecimal money) {
        if (money.abs().compareTo(new BigDecimal(10000)) >= 0) {
            return money.divide(new BigDecimal(10000), 2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + "万";
        }
        return money.stripTrailingZeros().toPlainString();
    }
}
