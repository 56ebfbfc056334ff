/*
 * Animates a creature from static tables: named clips of eased keyframe tracks, and phase
 * playlists that chain clips end to end. motion wraps an elapsed time around the summed durations
 * of a phase's playlist, finds the clip holding that moment and samples it; clipAt samples one
 * named clip at a raw time instead. sample reads each track through take, which holds the end
 * values and eases between the two keys around the time by inverting a cubic bezier, then folds
 * the results into a new Motion. The tables are shared and read-only by convention: keyframe
 * arrays are handed out by reference, so no caller may write into them.
 */
package com.bralafen.android.design;

import java.util.List;
import java.util.Map;

import unnamed.ListUtil;
import unnamed.MapUtil;
import unnamed.MathUtils;
import unnamed.Pairs;
import unnamed.StringUtil;

/*
 * Keyframe sampler that turns each clip's motion, lid and face keyframes
 * into a per-frame Motion.
 */
public abstract class CreatureMotion {
    public static final int defaultIndex = 0;

    /**
     * Playlists: the clips played one after another for each phase.
     */
    private static final Map<String, List<String>> PLAYLISTS = MapUtil.of(
        Pairs.of(ListUtil.of(new String[] {"Idle_B", "Idle_B", "Idle_D", "Idle_B", "Idle_A"}), "idle"),
        Pairs.of(ListUtil.of(new String[] {"Working_A", "Working_B", "Working_C", "Working_D", "Working_E", "Working_F"}), "working"),
        Pairs.of(ListUtil.single("Idle_B"), "needsInput")
    );

    /**
     * Keyframe tracks per clip: position, rotation, scale, squash, lids and faces.
     */
    private static final Map<String, Clip> CLIPS = MapUtil.of(
        Pairs.of(new Clip(
            2.12,
            new K[] {
                new K(0d, new double[] {0, 0}, new double[] {0.7969, 0.0234, 0.2581, 0.9399}),
                new K(0.3864, new double[] {0.0204, 0.0322}, new double[] {0.7969, 0.0234, 0.2581, 0.9399}),
                new K(0.7461, new double[] {-0.132, 0.0493}, new double[] {0.1621, 0.6574, 0.4777, 0.9891}),
                new K(0.8661, new double[] {-0.0027, 0.0508}, new double[] {0.3472, -0.0088, 0.2695, 1.0252}),
                new K(1.0494, new double[] {-0.1204, 0.0424}, new double[] {0.2774, 0.2928, 0.3534, 1.0738}),
                new K(1.2987, new double[] {-0.0027, 0.0508}, new double[] {0.3472, -0.0088, 0.2695, 1.0252}),
                new K(1.7569, new double[] {0, 0}, new double[] {0.42, 0, 0.58, 1})
            },
            new K[] {
                new K(0d, new double[] {0, 0, 0}, new double[] {0.82, -0.1753, 0.3549, 0.9588}),
                new K(0.3864, new double[] {6.5964, 26.2666, 6.1226}, new double[] {0.82, -0.1753, 0.3549, 0.9588}),
                new K(0.7461, new double[] {4.0307, -14.0708, -8.0885}, new double[] {0.1621, 0.6574, 0.4777, 0.9891}),
                new K(0.8661, new double[] {10.3063, 13.969, 7.5248}, new double[] {0.3472, -0.0088, 0.2695, 1.0252}),
                new K(1.0494, new double[] {8.0069, -9.2708, -8.5053}, new double[] {0.2774, 0.2928, 0.3534, 1.0738}),
                new K(1.2987, new double[] {10.3063, 13.969, 7.5248}, new double[] {0.3472, -0.0088, 0.2695, 1.0252}),
                new K(1.7569, new double[] {0, 0, 0}, new double[] {0.42, 0, 0.58, 1})
            },
            new K[] {
                new K(0d, new double[] {0.6}, new double[] {0.42, 0, 0.0694, 0.968}),
                new K(0.3864, new double[] {0.6}, new double[] {0.42, 0, 0.0694, 0.968}),
                new K(1.1495, new double[] {0.5}, new double[] {0.791, -0.0266, 0.1973, 1}),
                new K(1.9003, new double[] {0.6}, new double[] {0.42, 0, 0.0694, 0.968})
            },
            null,
            null,
            new F[] {
                new F(0.4693, "confused"),
                new F(1.606, "neutral")
            }, 48), "Blocked_A"),
        Pairs.of(new Clip(
            3,
            new K[] {
                new K(1.2594, new double[] {0.0043, -0.2232}, new double[] {0.42, 0, 0.58, 1})
            },
            new K[] {
                new K(1.2594, new double[] {22.3804, -0.1137, -1.3255}, new double[] {0.42, 0, 0.58, 1})
            },
            null,
            null,
            null,
            new F[] {
                new F(0d, "sad")
            }, 56), "Blocked_B"),
        Pairs.of(new Clip(
            1.4,
            new K[] {
                new K(0d, new double[] {-0.1016, 0.0006}, new double[] {0.42, 0, 0.58, 1}),
                new K(0.6816, new double[] {0.0683, 0.0006}, new double[] {0.42, 0, 0.58, 1}),
                new K(1.393, new double[] {-0.1016, 0.0006}, new double[] {0.42, 0, 0.58, 1})
            },
            new K[] {
                new K(0d, new double[] {22.1006, -15.6576, -4.6814}, new double[] {0.42, 0, 0.58, 1}),
                new K(0.6816, new double[] {21.9191, 11.3887, 0.7382}, new double[] {0.42, 0, 0.58, 1}),
                new K(1.393, new double[] {22.1006, -15.6576, -4.6814}, new double[] {0.42, 0, 0.58, 1})
            },
            null,
            null,
            null,
            new F[] {
                new F(0d, "sleepy")
            }, 56), "Blocked_C"),
        Pairs.of(new Clip(
            5,
            new K[] {
                new K(0d, new double[] {0, 0}, new double[] {0.42, 0, 0.58, 1}),
                new K(0.3317, new double[] {-0.1, 0}, new double[] {0.42, 0, 0.58, 1}),
                new K(0.6673, new double[] {-0.1, 0}, new double[] {0.42, 0, 0.58, 1}),
                new K(1, new double[] {0.1, 0}, new double[] {0.42, 0, 0.58, 1}),
                new K(1.3357, new double[] {0.1, 0}, new double[] {0.42, 0, 0.58, 1}),
                new K(1.6543, new double[] {0, 0.1}, new double[] {0.42, 0, 0.58, 1}),
                new K(2, new double[] {0, 0.1}, new double[] {0.42, 0, 0.58, 1}),
                new K(2.3295, new double[] {0, -0.1}, new double[] {0.42, 0, 0.58, 1}),
                new K(2.6676, new double[] {0, -0.1}, new double[] {0.42, 0, 0.58, 1}),
                new K(2.9986, new double[] {0, 0}, new double[] {0.42, 0, 0.58, 1})
            },
            new K[] {
                new K(0d, new double[] {0, 0, 0}, new double[] {0.42, 0, 0.58, 1}),
                new K(0.3317, new double[] {0, -20, 0}, new double[] {0.42, 0, 0.58, 1}),
                new K(0.6673, new double[] {0, -20, 0}, new double[] {0.42, 0, 0.58, 1}),
                new K(1, new double[] {0, 20, 0}, new double[] {0.42, 0, 0.58, 1}),
                new K(1.3357, new double[] {0, 20, 0}, new double[] {0.42, 0, 0.58, 1}),
                new K(1.6543, new double[] {-20, 0, 0}, new double[] {0.42, 0, 0.58, 1}),
                new K(2, new double[] {-20, 0, 0}, new double[] {0.42, 0, 0.58, 1}),
                new K(2.3295, new double[] {20, 0, 0}, new double[] {0.42, 0, 0.58, 1}),
                new K(2.6676, new double[] {20, 0, 0}, new double[] {0.42, 0, 0.58, 1}),
                new K(2.9986, new double[] {0, 0, 0}, new double[] {0.7341, 0, 0.0246, 1}),
                new K(4.5462, new double[] {0, 360, 0}, new double[] {0.42, 0, 0.58, 1})
            },
            null,
            null,
            null,
            null, 120), "Bodymoves_A"),
        Pairs.of(new Clip(
            3.7,
            new K[] {
                new K(0.2152, new double[] {0, 0}, new double[] {0.2622, 0.6947, 0.1948, 0.9039}),
                new K(0.4114, new double[] {0, 0.2659}, new double[] {0.6175, -0.1286, 0.9558, 1.4558}),
                new K(0.7734, new double[] {0, 0.0028}, new double[] {0.0954, 0.5879, 0.0799, 0.9425}),
                new K(0.9898, new double[] {0, 0.2725}, new double[] {0.8364, -0.0623, 0.9983, 1.5}),
                new K(1.2463, new double[] {0, 0.0041}, new double[] {0.0028, 0.7476, 0.2903, 1.0759}),
                new K(1.4278, new double[] {0, 0.2093}, new double[] {0.6418, 0.0692, 0.9991, 1.0052}),
                new K(1.6155, new double[] {0, -0.0013}, new double[] {0.1439, 0.5569, 0.4068, 0.8987}),
                new K(1.692, new double[] {0, 0.1283}, new double[] {0.7357, -0.2361, 0.999, 1.0242}),
                new K(1.8389, new double[] {0, -0.0041}, new double[] {0.1678, 0.5983, 0.2605, 0.8845}),
                new K(1.8667, new double[] {0, 0.079}, new double[] {0.4685, -0.4295, 0.9203, 0.8525}),
                new K(1.9473, new double[] {0, -0.0062}, new double[] {0.0028, 1.5, 0.4887, 0.9551})
            },
            new K[] {
                new K(0.0789, new double[] {0, 0, 0}, new double[] {0.42, 0, 0.58, 1}),
                new K(0.5891, new double[] {-30.1147, -0.3482, 14.221}, new double[] {0.73, -0.1241, 0.3366, 0.8018}),
                new K(1.1422, new double[] {-22.5779, 6.4129, -21.6556}, new double[] {0.5833, -0.3376, 0.3205, 1.0964}),
                new K(1.9673, new double[] {-2.0781, 2.7701, -1.1097}, new double[] {0.42, 0, 0.58, 1}),
                new K(2.2651, new double[] {0, 0, 0}, new double[] {0.42, 0, 0.58, 1})
            },
            null,
            new K[] {
                new K(0.0262, new double[] {1, 1}, new double[] {0.42, 0, 0.58, 1}),
                new K(0.1712, new double[] {1.095, 0.95}, new double[] {0.42, 0, 0.58, 1}),
                new K(0.2519, new double[] {1, 1.1}, new double[] {0.42, 0, 0.58, 1}),
                new K(0.5891, new double[] {1, 1}, new double[] {0.42, 0, 0.58, 1}),
                new K(0.7128, new double[] {1, 1}, new double[] {0.42, 0, 0.58, 1}),
                new K(0.767, new double[] {1.095, 0.95}, new double[] {0.42, 0, 0.58, 1}),
                new K(0.9898, new double[] {1, 1.05}, new double[] {0.42, 0, 0.8951, 0.3408}),
                new K(1.2018, new double[] {1, 1}, new double[] {0.3116, 0.3887, 0.58, 1}),
                new K(1.2443, new double[] {1.02, 0.95}, new double[] {0.42, 0, 0, 0.9636}),
                new K(1.3708, new double[] {1, 1.05}, new double[] {0.42, -0.0621, 0.58, 1}),
                new K(1.566, new double[] {1, 1.05}, new double[] {0.42, -0.0621, 0.58, 1}),
                new K(1.7225, new double[] {1, 1}, new double[] {0.42, 0, 0.58, 1})
            },
            null,
            new F[] {
                new F(0.5404, "happy"),
                new F(1.101, "neutral")
            }, 40), "Done_A"),
        Pairs.of(new Clip(
            1.8,
            null,
            null,
            null,
            new K[] {
                new K(0d, new double[] {1, 1}, new double[] {0.42, 0, 0.58, 1}),
                new K(0.24, new double[] {1.12, 0.88}, new double[] {0.42, 0, 0.58, 1}),
                new K(0.46, new double[] {0.93, 1.09}, new double[] {0.42, 0, 0.58, 1}),
                new K(0.68, new double[] {1.04, 0.97}, new double[] {0.42, 0, 0.58, 1}),
                new K(0.92, new double[] {1, 1}, new double[] {0.42, 0, 0.58, 1})
            },
            null,
            new F[] {
                new F(0.1, "happy")
            }, 46), "Done_B"),
        Pairs.of(new Clip(
            2,
            new K[] {
                new K(0d, new double[] {0, 0}, new double[] {0.42, 0, 0.4073, 1.0182}),
                new K(0.3798, new double[] {-0.1055, 0.1248}, new double[] {0.6446, 0.0136, 0.2627, 1.0464}),
                new K(0.9427, new double[] {0.1062, 0.1551}, new double[] {0.8993, 0.0623, 0.6897, 1.0607}),
                new K(1.3823, new double[] {0.0111, -0.1725}, new double[] {0.537, 0.0964, 0.4243, 0.8656}),
                new K(1.5768, new double[] {0.0097, 0.0242}, new double[] {0.1029, 0.443, 0.58, 1}),
                new K(1.7546, new double[] {0.0056, -0.0865}, new double[] {0.1139, 0.2084, 0.58, 1}),
                new K(1.9558, new double[] {0, 0}, new double[] {0.42, 0, 0.58, 1})
            },
            new K[] {
                new K(0d, new double[] {0, 0, 0}, new double[] {0.7522, 0, 0.2968, 1.2284}),
                new K(0.3798, new double[] {-31.2537, -5.5335, 13.7468}, new double[] {0.6651, 0.0819, 0.0274, 1.1754}),
                new K(0.9427, new double[] {-30.6162, 14.1446, -12.7397}, new double[] {0.8993, 0.0623, 0.6897, 1.0607}),
                new K(1.3973, new double[] {19.3565, 0.123, -1.6698}, new double[] {0.537, 0.0964, 0.4243, 0.8656}),
                new K(1.5873, new double[] {-4.9652, -1.4108, -0.0856}, new double[] {0.1029, 0.443, 0.58, 1}),
                new K(1.7575, new double[] {12.9452, -0.9549, -1.3542}, new double[] {0.1139, 0.2084, 0.58, 1}),
                new K(1.9558, new double[] {0, 0, 0}, new double[] {0.7522, 0, 0.2968, 1.2284})
            },
            null,
            null,
            null,
            new F[] {
                new F(0d, "happy"),
                new F(1.1902, "neutral")
            }, 56), "Done_C"),
        Pairs.of(new Clip(
            6,
            new K[] {
                new K(0.4874, new double[] {0, 0}, new double[] {0.3992, -0.1381, 0.1595, 1}),
                new K(1.3832, new double[] {-0.1465, 0.0273}, new double[] {0.5825, 0.3102, 0.0462, 1.3611}),
                new K(1.7797, new double[] {-0.1465, 0.0273}, new double[] {0.2201, 0.3102, 0.0462, 0.9652}),
                new K(2.75, new double[] {-0.0746, -0.166}, new double[] {0.7924, 0.082, 0.2026, 0.5709}),
                new K(2.9261, new double[] {-0.0746, -0.166}, new double[] {0.9024, 0.0953, 0.3119, 0.9286}),
                new K(4.0796, new double[] {0, 0}, new double[] {0.8773, 0.094, 0, 0.9378}),
                new K(5.7542, new double[] {0, 0}, new double[] {0.42, 0, 0.58, 1})
            },
            new K[] {
                new K(0.4874, new double[] {0, 0, 0}, new double[] {0.3992, -0.1381, 0.1595, 1}),
                new K(1.3832, new double[] {-16.0836, -32.6932, -11.0386}, new double[] {0.5825, 0.3102, 0.0462, 1.3611}),
                new K(1.7797, new double[] {-13.4713, -31.664, -11.623}, new double[] {0.2201, 0.3102, 0.0462, 0.9652}),
                new K(2.75, new double[] {10.3738, 13.5834, 10.6662}, new double[] {0.7924, 0.082, 0.2026, 0.5709}),
                new K(2.9261, new double[] {22.8198, 5.2923, 5.163}, new double[] {1, -0.5, 0.4052, 0.8872}),
                new K(4.0796, new double[] {-24.8752, 31.8128, 15.0744}, new double[] {0.8773, 0.094, 0, 0.9378}),
                new K(5.7542, new double[] {0, 360, 0}, new double[] {0.9123, 0.0386, 0.4252, 0.8172})
            },
            null,
            null,
            null,
            new F[] {
                new F(1.1629, "blink"),
                new F(4.0044, "blink"),
                new F(5.6433, "neutral")
            }, 56), "Idle_A"),
        Pairs.of(new Clip(
            4,
            new K[] {
                new K(1.6055, new double[] {0, 0}, new double[] {0.42, 0, 0.58, 1})
            },
            new K[] {
                new K(0.901, new double[] {0, 0, 0}, new double[] {0.42, 0, 0.2893, 0.9624}),
                new K(1.6164, new double[] {0.1203, -8.6585, -2.5426}, new double[] {0.8748, -0.0363, 0.2547, 0.898}),
                new K(2.4902, new double[] {0.966, 5.6589, 1.7129}, new double[] {0.6027, -0.2308, 0.2902, 0.9815}),
                new K(3.457, new double[] {0, 0, 0}, new double[] {0.42, 0, 0.58, 1})
            },
            new K[] {
                new K(0d, new double[] {0.6}, new double[] {0.618, 0.0012, 0.1839, 0.9359}),
                new K(1.6055, new double[] {0.64}, new double[] {0.8659, -0.08, 0.2998, 1.0195}),
                new K(3.8419, new double[] {0.6}, new double[] {0.618, 0.0012, 0.1839, 0.9406})
            },
            null,
            null,
            new F[] {
                new F(1.4811, "blink"),
                new F(3.457, "blink")
            }, 48), "Idle_B"),
        Pairs.of(new Clip(
            6,
            null,
            new K[] {
                new K(0d, new double[] {-15.8963, 33.2932, 25.3848}, new double[] {0.6511, 0, 0.3268, 1}),
                new K(0.5867, new double[] {-34.3234, 16.862, 15.1374}, new double[] {0.5997, 0, 0.2467, 1}),
                new K(1.0783, new double[] {-34.3234, 16.862, 15.1374}, new double[] {0.5997, 0, 0.1066, 1}),
                new K(1.9626, new double[] {-6.1683, 3.0989, 14.3494}, new double[] {0.42, 0, 0.58, 1}),
                new K(2.6717, new double[] {-6.1683, 3.0989, 14.3494}, new double[] {0.42, 0, 0.2029, 1}),
                new K(3.9144, new double[] {7.5729, 40.3869, 25.4739}, new double[] {0.42, 0, 0.58, 1}),
                new K(4.7857, new double[] {7.5729, 40.3869, 25.4739}, new double[] {0.6316, 0, 0.2164, 1}),
                new K(5.6327, new double[] {-15.8963, 33.2932, 25.3848}, new double[] {0.6511, 0, 0.3268, 1})
            },
            null,
            null,
            null,
            new F[] {
                new F(0.5929, "blink"),
                new F(2.0691, "blink"),
                new F(2.3723, "blink"),
                new F(4.2475, "blink")
            }, 58), "Idle_D"),
        Pairs.of(new Clip(
            4,
            null,
            new K[] {
                new K(0d, new double[] {-15.8963, 33.2932, 25.3848}, new double[] {0.9403, 0, 0.8322, 0.4284}),
                new K(0.9325, new double[] {-15.8963, 290.3613, 25.3848}, new double[] {0.0837, 0.7822, 0.1762, 1}),
                new K(1.9568, new double[] {-15.8963, 393.2932, 25.3848}, new double[] {0.42, 0, 0.58, 1})
            },
            null,
            null,
            null,
            null, 122), "Logo_A"),
        Pairs.of(new Clip(
            4,
            null,
            new K[] {
                new K(0d, new double[] {-15.8963, 33.2932, 25.3848}, new double[] {0.7732, 0, 0.1982, 0.9477}),
                new K(0.7185, new double[] {-11.2878, -33.0023, -21.0624}, new double[] {0.2718, -0.2637, 0.6005, 0.0235}),
                new K(1.1415, new double[] {-11.3994, -31.3966, -19.9375}, new double[] {0.9138, 0.0402, 0.8322, 0.4284}),
                new K(2.0741, new double[] {-15.8963, 290.3613, 25.3848}, new double[] {0.0837, 0.7822, 0.1762, 1}),
                new K(3.0983, new double[] {-15.8963, 393.2932, 25.3848}, new double[] {0.42, 0, 0.58, 1})
            },
            null,
            null,
            null,
            null, 122), "Logo_B"),
        Pairs.of(new Clip(
            4,
            new K[] {
                new K(0.6167, new double[] {0, 0}, new double[] {0.5771, 0, 0.4165, 1}),
                new K(1.4191, new double[] {-0.1639, 0}, new double[] {0.42, 0, 0.58, 1}),
                new K(2.2684, new double[] {-0.1639, 0.059}, new double[] {0.5807, 0, 0, 1}),
                new K(3.161, new double[] {0, 0}, new double[] {0.5771, 0, 0.4165, 1})
            },
            new K[] {
                new K(0d, new double[] {-15.8963, 33.2932, 25.3848}, new double[] {0.42, 0, 0.58, 1}),
                new K(0.6167, new double[] {-15.8963, 33.2932, 25.3848}, new double[] {0.8626, -0.0416, 0.2595, 1.0498}),
                new K(1.4191, new double[] {-2.9759, -26.2345, -3.2544}, new double[] {0.7818, 0.1535, 0.3269, 1.1174}),
                new K(2.2684, new double[] {-31.5848, -3.7108, 24.0714}, new double[] {0.3623, -0.1742, 0.2876, 1.2453}),
                new K(2.7962, new double[] {-27.8741, 0.7392, 5.0071}, new double[] {0.42, 0.0449, 0.58, 1}),
                new K(3.2726, new double[] {-19.2556, -17.4141, -7.0231}, new double[] {0.4942, -0.031, 0.2908, 1}),
                new K(3.8436, new double[] {-19.3539, 20.0304, 19.0133}, new double[] {0.42, 0, 0.58, 1}),
                new K(3.9806, new double[] {-15.8963, 33.2932, 25.3848}, new double[] {0.42, 0, 0.58, 1})
            },
            null,
            null,
            null,
            new F[] {
                new F(0.0596, "neutral"),
                new F(2.2434, "surprised")
            }, 56), "Marketing_A"),
        Pairs.of(new Clip(
            4,
            null,
            new K[] {
                new K(0d, new double[] {-15.8963, 33.2932, 25.3848}, new double[] {0.42, 0, 0.58, 1}),
                new K(0.6167, new double[] {-15.8963, 33.2932, 25.3848}, new double[] {0.8626, -0.0416, 0.2595, 1.0498}),
                new K(1.4191, new double[] {-2.9759, -26.2345, -3.2544}, new double[] {0.7818, 0.1535, 0.3269, 1.1174}),
                new K(2.2684, new double[] {20.1657, -20.6444, 22.4727}, new double[] {0.3623, -0.1742, 0.2876, 1.2453}),
                new K(3.2726, new double[] {-20.9887, -21.2485, -6.2057}, new double[] {0.4942, -0.031, 0.2908, 1}),
                new K(4, new double[] {-23.758, 24.8363, 18.8208}, new double[] {0.42, 0, 0.58, 1})
            },
            null,
            null,
            null,
            new F[] {
                new F(0d, "neutral"),
                new F(1.4472, "calm")
            }, 58), "Marketing_B"),
        Pairs.of(new Clip(
            4,
            null,
            new K[] {
                new K(0d, new double[] {-15.8963, 33.2932, 25.3848}, new double[] {0.42, 0, 0.58, 1}),
                new K(0.6167, new double[] {-15.8963, 33.2932, 25.3848}, new double[] {0.8626, -0.0416, 0.2595, 1.0498}),
                new K(1.4191, new double[] {-2.9759, -26.2345, -3.2544}, new double[] {0.7818, 0.1535, 0.3269, 1.1174}),
                new K(2.2684, new double[] {20.1657, -20.6444, 22.4727}, new double[] {0.3623, -0.1742, 0.2876, 1.2453}),
                new K(3.2726, new double[] {-20.9887, -21.2485, -6.2057}, new double[] {0.4942, -0.031, 0.2908, 1}),
                new K(4, new double[] {-23.758, 24.8363, 18.8208}, new double[] {0.42, 0, 0.58, 1})
            },
            null,
            null,
            null,
            new F[] {
                new F(0d, "neutral"),
                new F(1.4472, "calm")
            }, 58), "Marketing_C"),
        Pairs.of(new Clip(
            4,
            null,
            new K[] {
                new K(0d, new double[] {-6.3455, 19.7263, 7.2259}, new double[] {0.42, 0, 0.58, 1}),
                new K(0.68, new double[] {-6.3455, 19.7263, 7.2259}, new double[] {0.6288, 0, 0.1653, 1}),
                new K(1.8089, new double[] {7.9463, -27.3724, -13.6116}, new double[] {0.5888, 0, 0, 1}),
                new K(3.4064, new double[] {0, 0, 0}, new double[] {0.42, 0, 0.58, 1}),
                new K(3.8874, new double[] {-6.3455, 19.7263, 7.2259}, new double[] {0.42, 0, 0.58, 1})
            },
            null,
            new K[] {
                new K(0.68, new double[] {1, 1}, new double[] {0.42, 0, 0.58, 1}),
                new K(0.92, new double[] {1.12, 0.88}, new double[] {0.42, 0, 0.58, 1}),
                new K(1.14, new double[] {0.93, 1.09}, new double[] {0.42, 0, 0.58, 1}),
                new K(1.36, new double[] {1.04, 0.97}, new double[] {0.42, 0, 0.58, 1}),
                new K(1.6, new double[] {1, 1}, new double[] {0.42, 0, 0.58, 1})
            },
            null,
            new F[] {
                new F(0.055, "neutral"),
                new F(0.7522, "happy"),
                new F(3.1884, "neutral")
            }, 42), "Marketing_D"),
        Pairs.of(new Clip(
            6,
            null,
            new K[] {
                new K(0d, new double[] {2.3121, -34.6981, 6.2872}, new double[] {0.001, 0.001, 0.999, 0.999}),
                new K(3.0421, new double[] {-15.8963, 393.2932, 25.3848}, new double[] {0.001, 0.001, 0.999, 0.999}),
                new K(5.6855, new double[] {-26.2, 719.4, 25.3848}, new double[] {0.42, 0, 0.58, 1})
            },
            null,
            null,
            null,
            null, 122), "Rotation_A"),
        Pairs.of(new Clip(
            10,
            null,
            new K[] {
                new K(0d, new double[] {-5.8617, -66.4858, 11.0139}, new double[] {0.001, 0.001, 0.999, 0.999}),
                new K(10, new double[] {-5.8617, 293.5142, 11.0139}, new double[] {0.42, 0, 0.58, 1})
            },
            null,
            null,
            null,
            null, 122), "Rotation_B"),
        Pairs.of(new Clip(
            4,
            new K[] {
                new K(0d, new double[] {0, 0}, new double[] {0.42, 0, 0.58, 1})
            },
            new K[] {
                new K(0d, new double[] {-35, -28.5, 8.9}, new double[] {0.001, 0.001, 0.999, 0.999}),
                new K(3.9549, new double[] {30.3, -25.0303, 25.8386}, new double[] {0.42, 0, 0.58, 1})
            },
            null,
            null,
            null,
            new F[] {
                new F(2.0214, "blink")
            }, 56), "Rotation_C"),
        Pairs.of(new Clip(
            2.6,
            new K[] {
                new K(0.0081, new double[] {0, 0}, new double[] {0.42, 0, 0.58, 1}),
                new K(0.348, new double[] {0, -0.0989}, new double[] {0.42, 0, 0.58, 1}),
                new K(0.5874, new double[] {0, 0.0465}, new double[] {0.42, 0, 0.58, 1}),
                new K(0.8344, new double[] {0, 0.0047}, new double[] {0.42, 0, 0.58, 1}),
                new K(1.2184, new double[] {0, 0}, new double[] {0.42, 0, 0.2774, 0.9368}),
                new K(1.6186, new double[] {0.1266, 0}, new double[] {0.6037, -0.0305, 0.2701, 0.9283}),
                new K(2.0602, new double[] {-0.1362, 0}, new double[] {0.4837, -0.0954, 0.2655, 1}),
                new K(2.5931, new double[] {0, 0}, new double[] {0.42, 0, 0.58, 1})
            },
            new K[] {
                new K(0d, new double[] {-17.3309, 2.2633, 15.4436}, new double[] {0.73, -0.1241, 0.4059, 1.005}),
                new K(0.3458, new double[] {9.6386, 2.0259, -1.2528}, new double[] {0.4225, 0.0023, 0.58, 0.9927}),
                new K(0.5814, new double[] {-15.366, -2.6198, -2.1655}, new double[] {0.7322, -0.0117, 0, 0.9141}),
                new K(0.8344, new double[] {4.338, 0.4935, -3.7087}, new double[] {0.158, -0.0761, 0.3205, 1.0964}),
                new K(1.2184, new double[] {-0.2793, 0, 0}, new double[] {0.7203, 0, 0.4146, 0.9498}),
                new K(1.6186, new double[] {-5.3991, 14.5305, 3.1286}, new double[] {0.6037, -0.0305, 0.2701, 0.9305}),
                new K(2.0602, new double[] {-2.0883, -10.8142, -20.0094}, new double[] {0.4837, -0.0954, 0.2655, 1}),
                new K(2.5931, new double[] {-17.3309, 2.2633, 15.4436}, new double[] {0.73, -0.1241, 0.4059, 1.005})
            },
            null,
            null,
            null,
            null, 120), "Streaming_A"),
        Pairs.of(new Clip(
            2.6,
            new K[] {
                new K(0.0081, new double[] {0, 0}, new double[] {0.42, 0, 0.58, 1}),
                new K(0.348, new double[] {0, -0.0989}, new double[] {0.42, 0, 0.58, 1}),
                new K(0.8344, new double[] {0, 0.0047}, new double[] {0.42, 0, 0.58, 1}),
                new K(1.3657, new double[] {0.1266, 0}, new double[] {0.6037, -0.0305, 0.2701, 0.9283}),
                new K(2.0602, new double[] {-0.1362, 0}, new double[] {0.4837, -0.0954, 0.2655, 1}),
                new K(2.5931, new double[] {0, 0}, new double[] {0.42, 0, 0.58, 1})
            },
            new K[] {
                new K(0d, new double[] {-15.8963, 33.2932, 25.3848}, new double[] {0.73, -0.1241, 0.4059, 1.005}),
                new K(0.3458, new double[] {9.6386, 2.0259, -1.2528}, new double[] {0.4225, 0.0023, 0.58, 0.9927}),
                new K(0.8344, new double[] {-13.1587, -16.908, -2.9144}, new double[] {0.158, -0.0761, 0.3205, 1.0964}),
                new K(1.2184, new double[] {3.3337, 21.5432, 4.4617}, new double[] {0.7203, 0, 0.4146, 0.9498}),
                new K(1.6186, new double[] {-5.3991, 14.5305, 3.1286}, new double[] {0.6037, -0.0305, 0.2701, 0.9305}),
                new K(2.0602, new double[] {-2.0883, -10.8142, -20.0094}, new double[] {0.4837, -0.0954, 0.2655, 1}),
                new K(2.5931, new double[] {-15.8963, 33.2932, 25.3848}, new double[] {0.73, -0.1241, 0.4059, 1.005})
            },
            null,
            null,
            null,
            new F[] {
                new F(0.8344, "surprised"),
                new F(2.1679, "neutral")
            }, 56), "Streaming_B"),
        Pairs.of(new Clip(
            2.4,
            new K[] {
                new K(0.0075, new double[] {0, 0}, new double[] {0.807, 0.0607, 0.2218, 1.053}),
                new K(0.6967, new double[] {0.163, 0.1061}, new double[] {0.6337, 0.0392, 0.2406, 0.9552}),
                new K(1.3, new double[] {-0.1611, 0.1113}, new double[] {0.807, 0.0607, 0.0597, 0.9976}),
                new K(2.3831, new double[] {0, 0}, new double[] {0.7623, -0.3927, 0.2218, 1.053})
            },
            new K[] {
                new K(0.0075, new double[] {-30.1147, -0.3482, 10.6577}, new double[] {0.807, 0.0607, 0.2218, 1.053}),
                new K(0.6967, new double[] {-25.9839, 7.7676, -17.9788}, new double[] {0.6337, 0.0392, 0.2406, 0.9552}),
                new K(1.3, new double[] {-27.3163, -1.3907, 11.3016}, new double[] {0.807, 0.0607, 0.0597, 0.9976}),
                new K(2.3831, new double[] {-30.1147, 359.6518, 10.6577}, new double[] {0.5459, -0.1649, 0.58, 1})
            },
            null,
            null,
            null,
            new F[] {
                new F(0.093, "squinted")
            }, 56), "Streaming_C"),
        Pairs.of(new Clip(
            8,
            new K[] {
                new K(0.4874, new double[] {0, 0}, new double[] {0.3992, -0.1381, 0.1595, 1}),
                new K(1.3832, new double[] {-0.1465, 0.0273}, new double[] {0.5825, 0.3102, 0.0462, 1.3611}),
                new K(1.7797, new double[] {-0.1465, 0.0273}, new double[] {0.2201, 0.3102, 0.0462, 0.9652}),
                new K(2.5961, new double[] {0.0621, 0.0364}, new double[] {0.6823, 0.0398, 0.58, 0.7463}),
                new K(3.0664, new double[] {-0.0165, 0.0804}, new double[] {0.8034, -0.0828, 0.651, 0.8128}),
                new K(3.4261, new double[] {-0.0089, -0.2136}, new double[] {0.1744, -0.5, 0.8866, -0.2214}),
                new K(4.0044, new double[] {-0.0052, -0.1252}, new double[] {0.0238, 0.3134, 0.0449, 1.0658}),
                new K(5.005, new double[] {0, 0}, new double[] {0.42, 0, 0.58, 1}),
                new K(6.2988, new double[] {0.0381, -0.0193}, new double[] {0.5769, 0.0078, 0.1261, 0.9599}),
                new K(6.9524, new double[] {-0.25, -0.0041}, new double[] {0.8326, -0.0639, 0.3654, 1.0353}),
                new K(7.901, new double[] {0, 0}, new double[] {0.3992, -0.1381, 0.1595, 1})
            },
            new K[] {
                new K(0.4874, new double[] {0, 0, 0}, new double[] {0.3992, -0.1381, 0.1595, 1}),
                new K(1.3832, new double[] {-11.0132, -20.0598, -12.8968}, new double[] {0.5825, 0.3102, 0.0462, 1.3611}),
                new K(1.7797, new double[] {-17.4898, -18.704, -12.6782}, new double[] {0.2201, 0.3102, 0.0462, 0.9652}),
                new K(2.5961, new double[] {-14.5549, 17.1648, 9.3765}, new double[] {0.6823, 0.0398, 0.58, 0.924}),
                new K(3.1796, new double[] {-24.5863, 0.1413, -0.7477}, new double[] {0.8034, -0.0828, 0.9143, 0.4851}),
                new K(3.4679, new double[] {-1.0943, -1.1346, -0.7117}, new double[] {0.1204, -0.1887, 0.9482, -0.2092}),
                new K(4.0019, new double[] {-147.1107, -0.6758, -0.4239}, new double[] {0.0313, 0.8645, 0.0449, 1.0658}),
                new K(5.005, new double[] {-360, 0, 0}, new double[] {0.7971, -0.5, 0.2412, 0.7362}),
                new K(6.2988, new double[] {-364.8932, 18.6262, -0.2598}, new double[] {0.5769, 0.0078, 0.1261, 0.9743}),
                new K(6.9524, new double[] {-366.8042, -23.3653, -3.3392}, new double[] {0.8326, -0.0639, 0.3654, 1.0353}),
                new K(7.901, new double[] {-360, 0, 0}, new double[] {0.42, 0, 0.58, 1})
            },
            null,
            null,
            null,
            new F[] {
                new F(1.1672, "blink"),
                new F(1.7797, "surprised"),
                new F(5.6433, "neutral"),
                new F(6.2988, "strange"),
                new F(7.3115, "neutral")
            }, 56), "Working_A"),
        Pairs.of(new Clip(
            4.8,
            new K[] {
                new K(0.1775, new double[] {0, 0}, new double[] {0.8071, 0.0267, 0.054, 1.052}),
                new K(1.4141, new double[] {-0.1, 0}, new double[] {0.7055, 0.1529, 0, 0.9011}),
                new K(2.75, new double[] {0.1, -0.002}, new double[] {0.824, -0.2479, 0.2994, 1}),
                new K(4.7824, new double[] {0, 0}, new double[] {0.42, 0, 0.0707, 1.3032})
            },
            new K[] {
                new K(0.1775, new double[] {0, 0, 0}, new double[] {0.8071, 0.0267, 0.054, 1.052}),
                new K(1.4141, new double[] {1.4315, -16.1403, -36.0518}, new double[] {0.7055, 0.1529, 0, 0.9508}),
                new K(2.75, new double[] {-3.7937, 16.145, 23.1116}, new double[] {0.8145, 0.0587, 0.7187, 0.8221}),
                new K(3.3004, new double[] {-0.6585, 32.0945, 23.0028}, new double[] {0.9529, -0.0341, 0.7143, 0.5254}),
                new K(3.8963, new double[] {-0.0302, -273.029, 5.7576}, new double[] {0.1127, 0.669, 0.2317, 0.9738}),
                new K(4.7824, new double[] {-0.0273, -360, 0}, new double[] {0.42, 0, 0.58, 1})
            },
            new K[] {
                new K(0.1778, new double[] {0.6}, new double[] {0.8071, 0.0267, 0.054, 0.901}),
                new K(1.4141, new double[] {0.4216}, new double[] {0.7585, -0.0898, 0.3075, 0.9071}),
                new K(2.25, new double[] {0.5282}, new double[] {1, 0.1253, 0.3852, 0.8426}),
                new K(2.9883, new double[] {0.6153}, new double[] {0.6186, -0.2688, 0.3417, 1}),
                new K(4.6082, new double[] {0.6}, new double[] {0.8071, 0.0267, 0.054, 1.052})
            },
            null,
            null,
            new F[] {
                new F(0.7466, "inspect"),
                new F(2.5561, "surprised"),
                new F(3.7592, "neutral")
            }, 48), "Working_B"),
        Pairs.of(new Clip(
            5,
            new K[] {
                new K(0.1749, new double[] {-0.0684, 0}, new double[] {0.4805, 0.0614, 0.999, 1.5}),
                new K(1.5108, new double[] {0.0321, -0.002}, new double[] {0.001, 0.2409, 0.58, 1}),
                new K(1.7972, new double[] {-0.0684, 0}, new double[] {0.4805, 0.0614, 0.999, 1.5}),
                new K(3.133, new double[] {0.0321, -0.002}, new double[] {0.001, 0.2409, 0.58, 1}),
                new K(3.4083, new double[] {-0.0684, 0}, new double[] {0.4805, 0.0614, 0.999, 1.5}),
                new K(4.7774, new double[] {0.0321, -0.002}, new double[] {0.001, 0.2409, 0.58, 1}),
                new K(5, new double[] {-0.0684, 0}, new double[] {0.4805, 0.0614, 0.999, 1.5})
            },
            new K[] {
                new K(0.1749, new double[] {22.8083, -5.4744, -34.8547}, new double[] {0.4805, 0.0614, 0.9994, 1.5}),
                new K(1.5108, new double[] {25.8224, 8.1635, 36.3493}, new double[] {0, 0.2409, 0.58, 1}),
                new K(1.7972, new double[] {22.8083, -5.4744, -34.8547}, new double[] {0.4805, 0.0614, 0.9994, 1.5}),
                new K(3.133, new double[] {25.8224, 8.1635, 36.3493}, new double[] {0, 0.2409, 0.58, 1}),
                new K(3.4083, new double[] {22.8083, -5.4744, -34.8547}, new double[] {0.4805, 0.0614, 0.9994, 1.5}),
                new K(4.7774, new double[] {25.8224, 8.1635, 36.3493}, new double[] {0, 0.2409, 0.58, 1}),
                new K(5, new double[] {22.8083, -5.4744, -34.8547}, new double[] {0.4805, 0.0614, 0.9994, 1.5})
            },
            null,
            null,
            null,
            new F[] {
                new F(0d, "surprised")
            }, 56), "Working_C"),
        Pairs.of(new Clip(
            5,
            new K[] {
                new K(1.5264, new double[] {0, 0}, new double[] {0.8184, 0, 0.4206, 0.8916}),
                new K(2.2538, new double[] {0.133, 0.086}, new double[] {0.7165, -0.0706, 0.1586, 1}),
                new K(2.637, new double[] {0, 0}, new double[] {0.42, 0, 0.58, 1})
            },
            new K[] {
                new K(0d, new double[] {-2.9759, -26.2345, -3.2544}, new double[] {0.7818, 0.1535, 0.3269, 1.1174}),
                new K(0.0038, new double[] {2.4616, -24.921, 2.7905}, new double[] {0.42, 0, 0.58, 1}),
                new K(0.5222, new double[] {20.1657, -20.6444, 22.4727}, new double[] {0.3623, -0.1742, 0.2876, 1.2453}),
                new K(1.5264, new double[] {-20.9887, -21.2485, -6.2057}, new double[] {0.4942, -0.031, 0.2908, 1}),
                new K(2.2538, new double[] {-23.758, 24.8363, 18.8208}, new double[] {0.42, 0, 0.58, 1}),
                new K(2.637, new double[] {8.3161, -27.3907, -9.5317}, new double[] {0.1225, -0.0026, 0.7043, 0.5773}),
                new K(3.4945, new double[] {6.3335, -0.1763, 0.6566}, new double[] {0.42, 0.5038, 0.58, 1}),
                new K(4.2538, new double[] {8.1704, 24.7297, 10.3951}, new double[] {0.42, 0, 0.58, 1}),
                new K(4.9711, new double[] {2.4616, -24.921, 2.7905}, new double[] {0.42, 0, 0.58, 1})
            },
            null,
            null,
            null,
            new F[] {
                new F(0.0038, "calm")
            }, 56), "Working_D"),
        Pairs.of(new Clip(
            4,
            new K[] {
                new K(0.6167, new double[] {0, 0}, new double[] {0.5771, 0, 0.4165, 1}),
                new K(1.4191, new double[] {-0.1639, 0}, new double[] {0.42, 0, 0.58, 1}),
                new K(2.2684, new double[] {-0.1639, 0.059}, new double[] {0.5807, 0, 0, 1}),
                new K(3.161, new double[] {0, 0}, new double[] {0.5771, 0, 0.4165, 1})
            },
            new K[] {
                new K(0d, new double[] {-15.8963, 33.2932, 25.3848}, new double[] {0.42, 0, 0.58, 1}),
                new K(0.6167, new double[] {-15.8963, 33.2932, 25.3848}, new double[] {0.8626, -0.0416, 0.2595, 1.0498}),
                new K(1.4191, new double[] {-2.9759, -26.2345, -3.2544}, new double[] {0.7818, 0.1535, 0.3269, 1.1174}),
                new K(2.2684, new double[] {-31.5848, -3.7108, 24.0714}, new double[] {0.3623, -0.1742, 0.2876, 1.2453}),
                new K(2.7962, new double[] {-27.8741, 0.7392, 5.0071}, new double[] {0.42, 0.0449, 0.58, 1}),
                new K(3.2726, new double[] {-19.2556, -17.4141, -7.0231}, new double[] {0.4942, -0.031, 0.2908, 1}),
                new K(3.8436, new double[] {-10.0644, 12.9828, 19.1923}, new double[] {0.42, 0, 0.58, 1}),
                new K(3.9806, new double[] {-15.8963, 33.2932, 25.3848}, new double[] {0.42, 0, 0.58, 1})
            },
            null,
            null,
            null,
            new F[] {
                new F(0.0596, "neutral"),
                new F(2.2434, "surprised")
            }, 56), "Working_E"),
        Pairs.of(new Clip(
            5,
            new K[] {
                new K(0.4874, new double[] {0, 0}, new double[] {0.6778, -0.2244, 0.1595, 1}),
                new K(1.3832, new double[] {-0.1465, 0.0273}, new double[] {0.5825, 0.3102, 0.0462, 1.3611}),
                new K(1.7797, new double[] {-0.1465, 0.0273}, new double[] {0.2201, 0.3102, 0.0462, 0.9652}),
                new K(2.5961, new double[] {0.0621, 0.0364}, new double[] {0.6823, 0.0398, 0.58, 0.7463}),
                new K(3.0664, new double[] {-0.0165, 0.0804}, new double[] {0.8034, -0.0828, 0.651, 0.8128}),
                new K(3.4261, new double[] {-0.0089, -0.2136}, new double[] {0.1744, -0.5, 0.8866, -0.2214}),
                new K(4.0044, new double[] {-0.0052, -0.1252}, new double[] {0.0238, 0.3134, 0.0449, 1.0658}),
                new K(4.8939, new double[] {0, 0}, new double[] {0.42, 0, 0.58, 1})
            },
            new K[] {
                new K(0.4874, new double[] {0, 0, 0}, new double[] {0.6778, -0.2244, 0.1595, 1}),
                new K(1.3832, new double[] {-11.0132, -20.0598, -12.8968}, new double[] {0.5825, 0.3102, 0.0462, 1.3611}),
                new K(1.7797, new double[] {-17.4898, -18.704, -12.6782}, new double[] {0.2201, 0.3102, 0.0462, 0.9652}),
                new K(2.5961, new double[] {-14.5549, 17.1648, 9.3765}, new double[] {0.6823, 0.0398, 0.58, 0.924}),
                new K(3.1796, new double[] {-24.5863, 0.1413, -0.7477}, new double[] {0.8034, -0.0828, 0.9143, 0.4851}),
                new K(3.4679, new double[] {-1.0943, -1.1346, -0.7117}, new double[] {0.1204, -0.1887, 0.9482, -0.2092}),
                new K(4.0019, new double[] {-147.1107, -0.6758, -0.4239}, new double[] {0.0313, 0.8645, 0.0449, 1.0658}),
                new K(4.8939, new double[] {-360, 0, 0}, new double[] {0.7971, -0.5, 0.2412, 0.7362})
            },
            null,
            null,
            new K[] {
                new K(1.1672, new double[] {0}, new double[] {0.42, 0, 0.58, 1}),
                new K(1.2797, new double[] {1}, new double[] {0.42, 0, 0.58, 1}),
                new K(1.4172, new double[] {0}, new double[] {0.42, 0, 0.58, 1})
            },
            new F[] {
                new F(1.8508, "surprised"),
                new F(4.8939, "neutral")
            }, 24), "Working_F")
    );

    /**
     * Samples the named clip at t seconds with no wrapping. A t past the clip's duration holds
     * every track's last key, because take clamps at both ends, while faceT keeps growing from the
     * last face key that has passed. Example: clipAt("Done_B", 0.12, false) gives sx 1.06 and sy
     * 0.94, as traced in take, with the face still neutral because Done_B's only face key is at
     * 0.1. The reduced flag changes the result only for names that start with Idle_.
     */
    public static Motion clipAt(String name, double t, boolean reduced) {
        // The name is also passed on to sample, because the reduced-motion rule there picks its
        // factors by clip name.
        Clip clip = MapUtil.getValue(name, CLIPS);
        // sample gets t as given, so for t below 0 every track holds its first key and no face key
        // has passed, which leaves the face neutral with faceT 0.
        return sample(clip, name, t, reduced);
    }

    /**
     * Reports the clip's declared length in seconds, the same value motion subtracts when stepping
     * through a playlist. It can be longer than the last key time, as in Bodymoves_A with duration
     * 5 and its last rotation key at 4.5462, and for the rest of the clip every track holds its
     * final values.
     */
    public static double duration(String name) {
        return MapUtil.getValue(name, CLIPS).getDuration();
    }

    /** One axis of a cubic bezier from 0 to 1 with control values x1, x2, at parameter x (0..1). */
    private static double easedCubic(double x1, double x2, double x) {
        // Bernstein form of a bezier whose end points are fixed at 0 and 1: 3u²x·x1 + 3ux²·x2 +
        // x³. take calls it twice per segment, once with the x controls to map the curve parameter
        // to time and once with the y controls to map it to eased progress. Example: x1 0.42, x2
        // 0.58, x 0.5 gives 0.1575 + 0.2175 + 0.125 = 0.5.
        double u = 1 - x;
        // The result is 0 at x 0 and 1 at x 1 for any controls, so an eased segment always starts
        // exactly at key a and ends exactly at key b.
        return 3 * u * u * x * x1 + 3 * u * x * x * x2 + x * x * x;
    }

    /**
     * Maps a phase and an elapsed time in seconds to the pose of whichever clip is playing at that
     * moment, treating the phase's playlist as an endless loop. Example with idle, whose clips
     * last 4, 4, 6, 4 and 6 seconds for a total of 24: elapsed 10 passes both Idle_B runs (10 - 4
     * - 4 = 2) and samples Idle_D at 2 seconds. needsInput loops Idle_B alone with a total of 4.
     */
    public static Motion motion(String phase, double elapsed, boolean reduced) {
        // A phase name that has no playlist falls back to the idle playlist, so any string yields
        // a pose.
        List<String> order = PLAYLISTS.get(phase);
        if (order == null) order = MapUtil.getValue("idle", PLAYLISTS);
        double total = 0;
        // The playlist is read again to sum durations; it follows the same fallback as order, so
        // total covers exactly the clips the loop below walks.
        List<String> sequence = PLAYLISTS.get(phase);
        if (sequence == null) sequence = MapUtil.getValue("idle", PLAYLISTS);
        // Summing the clip durations gives the loop length; working, for example, adds 8 + 4.8 + 5
        // + 5 + 4 + 5 = 31.8 seconds.
        for (String name : sequence) {
            total += MapUtil.getValue(name, CLIPS).getDuration();
        }
        // Java's % keeps the sign of elapsed, so a negative elapsed gives a negative remainder
        // that the next line shifts into 0..total. Example in idle: elapsed -1 gives -1, then 23,
        // and after 4 + 4 + 6 + 4 are subtracted the loop lands 5 seconds into Idle_A.
        double time = elapsed % total;
        if (time < 0) time += total;
        // Walks the clips in playlist order, subtracting each duration until the remaining time
        // falls inside one. The strict < hands a time exactly on a boundary to the next clip, so
        // in idle elapsed 4 starts the second Idle_B at 0 rather than ending the first.
        for (String name : order) {
            Clip clip = MapUtil.getValue(name, CLIPS);
            if (time < clip.getDuration()) {
                return sample(clip, name, time, reduced);
            }
            // After the subtraction time is measured from the start of the next clip in the list.
            time -= clip.getDuration();
        }
        // Reached only when no clip claims the time, for instance when elapsed is infinite or NaN:
        // time is then NaN and every comparison fails. The caller then gets the default pose of
        // zero offsets and angles, unit scale, lid 0 and a neutral face.
        return new Motion();
    }

    /**
     * Builds a fresh pose from one clip at clip-local time t, leaving Motion's defaults for every
     * track the clip has empty, since take returns null only for an empty track. Each clip in
     * CLIPS sets the mask bit of every track it passes as null, so take and the faces loop here
     * always receive arrays.
     */
    private static Motion sample(Clip clip, String name, double t,
                                 boolean reduced) {
        Motion out = new Motion();
        // Position keys hold two values, dx then dy; Done_B has no position keys, so its dx and dy
        // stay 0.
        double[] p = take(clip.getPosition(), t);
        if (p != null) {
            out.setDx(p[0]);
            out.setDy(p[1]);
        }
        // Rotation keys hold pitch, yaw and roll. Without reduced motion they are used as they
        // stand, so yaw past a full turn, such as Logo_A's 393.2932, is passed on unchanged and a
        // spin can run beyond 360.
        double[] r = take(clip.getRotation(), t);
        if (r != null) {
            out.setPitch(r[0]);
            out.setYaw(r[1]);
            out.setRoll(r[2]);
            // When reduced, the idle clips turn less; Idle_A's yaw is first
            // wrapped into -180..180 and clamped to +-16 degrees.
            if (reduced) {
                // Only clips whose name starts with Idle_ are scaled down; for any other clip r is
                // left as it was, and the three setters below write the same values that were set
                // above.
                if (StringUtil.startsWith(name, "Idle_", false)) {
                    // Idle_B keeps 0.9 of its rotation while Idle_A and Idle_D keep 0.35, and the
                    // same factor applies to all three axes.
                    double amp = name.equals("Idle_B") ? 0.9 : 0.35;
                    double iy = r[1];
                    // Adding 360 times floor(-iy/360 + 0.5) moves yaw by whole turns to the
                    // nearest equivalent angle. Example: Idle_A's final yaw of 360 gives
                    // floor(-0.5) = -1 and wraps to 0, so the reduced spin ends near 0 instead of
                    // at 360 * 0.35 = 126.
                    double wrapped = iy + 360d * Math.floor(-iy / 360d + 0.5);
                    // Only Idle_A takes the wrapped and clamped yaw; Idle_B and Idle_D keep their
                    // raw yaw times amp. Example for Idle_A: yaw -32.6932 wraps to itself, clamps
                    // to -16 and becomes -5.6 after the 0.35 factor, while Idle_D's 33.2932
                    // becomes about 11.65.
                    if (name.equals("Idle_A")) iy = MathUtils.clamp(wrapped, -16d, 16d);
                    // A new array is built instead of writing into r, because at the track ends r
                    // is the key's own value array from take, and writing into it would change
                    // CLIPS for every later sample.
                    r = new double[] {r[0] * amp, iy * amp, r[2] * amp};
                }
                out.setPitch(r[0]);
                out.setYaw(r[1]);
                out.setRoll(r[2]);
            }
        }
        double[] z = take(clip.getScale(), t);
        if (z != null) {
            // Scale values are stored relative to 0.6, so 0.6 maps to unit scale: Blocked_A's 0.5
            // gives about 0.8333 and Idle_B's 0.64 gives about 1.0667. The one value drives both
            // axes and sets sx and sy outright rather than multiplying them.
            out.setSx(z[0] / 0.6);
            out.setSy(z[0] / 0.6);
        }
        double[] q = take(clip.getSquash(), t);
        if (q != null) {
            // Squash multiplies onto whatever the scale step left, so it has to run after that
            // step; in the other order the scale step would overwrite it. Example: Done_A at its
            // squash key of 1.095 and 0.95, with no scale track, gives sx 1.095 and sy 0.95.
            out.setSx(out.getSx() * q[0]);
            out.setSy(out.getSy() * q[1]);
        }
        double[] b = take(clip.getLids(), t);
        if (b != null) {
            // The lid is the track's single value. Only Working_F has lid keys, rising from 0 to 1
            // and back between 1.1672 and 1.4172 seconds; every other clip leaves lid at 0.
            out.setLid(b[0]);
        }
        // Checks every face key in array order and keeps the last one whose time has passed, so
        // the keys must be in ascending time for the latest to win. faceT is the time since that
        // key. Example: Idle_A at t 3 has passed only the blink at 1.1629, giving blink with faceT
        // 1.8371; before the first key the face stays neutral with faceT 0.
        for (F face : clip.getFaces()) {
            if (face.getT() <= t) {
                out.setFace(face.getV());
                out.setFaceT(t - face.getT());
            }
        }
        return out;
    }

    /**
     * Samples one keyframe track: holds the first and last values outside
     * it and eases between the two keys around t inside it.
     */
    private static double[] take(K[] track, double t) {
        // An empty track, as the Clip mask leaves it, yields null, and sample then keeps Motion's
        // defaults for those fields.
        if (track.length == 0) return null;
        // Before the first key and after the last, the key's own v array is returned rather than a
        // copy, so callers may only read it. A one-key track such as Blocked_B's position is
        // constant for every t.
        if (t <= track[0].getT()) return track[0].getV();
        if (t >= track[track.length - 1].getT()) return track[track.length - 1].getV();
        // Advances i to the last key at or before t. Here t lies strictly between the first and
        // last key times, so the loop stops with track[i].t <= t < track[i+1].t: b always exists
        // and b.t - a.t is positive. Keys must be in ascending time for this pair to bracket t.
        int i = 0;
        while (i + 1 < track.length && track[i + 1].getT() <= t) i += 1;
        K a = track[i];
        K b = track[i + 1];
        // Invert the bezier's x by 24 bisection steps, then read its y.
        double[] e = a.getE();
        // x is the plain linear fraction of the way from a to b, from 0 inclusive to 1 exclusive.
        double x = (t - a.getT()) / (b.getT() - a.getT());
        // lo and hi bound the curve parameter whose bezier x equals x; starting at the full 0..1
        // range covers every possible x.
        double lo = 0;
        double hi = 1;
        // Bisection needs the bezier's x to rise with the parameter, which holds whenever x1 and
        // x2 lie within 0..1. Twenty-four halvings pin the parameter to within 2^-24, about 6e-8,
        // which is far finer than a frame.
        for (int k = 0; k < 24; k += 1) {
            double mid = (lo + hi) / 2;
            // While the curve at mid is still short of x the answer lies above mid, otherwise it
            // lies at or below mid.
            if (easedCubic(e[0], e[2], mid) < x) {
                lo = mid;
            } else {
                hi = mid;
            }
        }
        // u is the eased progress from a to b. y controls outside 0..1, such as the 1.5 or -0.5 in
        // some keys, push u outside 0..1, so the value overshoots or undershoots the two keys.
        // Example: Done_B squash at t 0.12, between (1, 1) at 0 and (1.12, 0.88) at 0.24 with e
        // 0.42, 0, 0.58, 1, gives x 0.5, a parameter of about 0.5, u 0.5 and so (1.06, 0.94).
        double u = easedCubic(e[1], e[3], (lo + hi) / 2);
        // The output takes its length from a.v and reads b.v at the same indexes, so every key in
        // one track must hold the same number of values.
        double[] out = new double[a.getV().length];
        for (int k = 0; k < out.length; k += 1) {
            out[k] = a.getV()[k] + (b.getV()[k] - a.getV()[k]) * u;
        }
        return out;
    }

    /*
     * Holds one animation clip: a duration plus six keyframe tracks, five of K entries (position,
     * rotation, scale, squash, lids) and one of F entries for faces. The constructor can empty any
     * track through its mask. After that the fields never change, and each getter returns the very
     * array the constructor stored, with no copy.
     */
    public static final class Clip {
       /**
        * Seconds the clip takes up in a playlist; motion subtracts it when stepping past the clip,
        * and duration() reports it.
        */
       private final double duration;
       /**
        * Keys with two values, read by sample as dx and dy.
        */
       private final CreatureMotion.K[] position;
       /**
        * Keys with three values, read by sample as pitch, yaw and roll.
        */
       private final CreatureMotion.K[] rotation;
       /**
        * Keys with one value, divided by 0.6 into both sx and sy.
        */
       private final CreatureMotion.K[] scale;
       /**
        * Keys with two values, multiplied onto sx and sy after scale.
        */
       private final CreatureMotion.K[] squash;
       /**
        * Keys with one value, copied to the Motion's lid.
        */
       private final CreatureMotion.K[] lids;
       /**
        * Face keys, checked in full on every sample.
        */
       private final CreatureMotion.F[] faces;

       // Each set bit in mask replaces the matching track with an empty one.
       public Clip(double duration, CreatureMotion.K[] position, CreatureMotion.K[] rotation, CreatureMotion.K[] scale, CreatureMotion.K[] squash, CreatureMotion.K[] lids, CreatureMotion.F[] faces, int mask) {
          // Bits 2, 4, 8, 16, 32 and 64 map in order to position, rotation, scale, squash, lids and
          // faces. Bit 1 is never read and duration is never masked. Example: mask 96 (32 + 64)
          // empties lids and faces and keeps the other four tracks as passed.
          if ((mask & 2) != 0) {
             // A masked track is replaced before the field is assigned, so whatever array was
             // passed for it, null included, is dropped. Example: Done_B's mask 46 = 2 + 4 + 8 +
             // 32 clears position, rotation, scale and lids, exactly the four tracks it passes as
             // null.
             position = new CreatureMotion.K[0];
          }

          // Each bit is tested on its own, so any mix of bits works, and every cleared track gets
          // its own new empty array rather than a shared one.
          if ((mask & 4) != 0) {
             rotation = new CreatureMotion.K[0];
          }

          if ((mask & 8) != 0) {
             scale = new CreatureMotion.K[0];
          }

          // Example: Working_F's mask 24 = 8 + 16 clears scale and squash, the two tracks it
          // passes as null, and keeps its lids track.
          if ((mask & 16) != 0) {
             squash = new CreatureMotion.K[0];
          }

          if ((mask & 32) != 0) {
             lids = new CreatureMotion.K[0];
          }

          // sample iterates the faces array directly, so a null faces array would throw
          // NullPointerException there; an empty one just leaves the face neutral.
          if ((mask & 64) != 0) {
             faces = new CreatureMotion.F[0];
          }

          // The fields are assigned only after the masking, so they hold the replaced arrays where
          // a bit was set.
          this.duration = duration;
          this.position = position;
          this.rotation = rotation;
          this.scale = scale;
          this.squash = squash;
          this.lids = lids;
          this.faces = faces;
       }

       public final double getDuration() {
          return this.duration;
       }

       /**
        * Each getter returns the stored array itself; sample and take only read from these arrays.
        */
       public final CreatureMotion.F[] getFaces() {
          return this.faces;
       }

       public final CreatureMotion.K[] getLids() {
          return this.lids;
       }

       public final CreatureMotion.K[] getPosition() {
          return this.position;
       }

       public final CreatureMotion.K[] getRotation() {
          return this.rotation;
       }

       public final CreatureMotion.K[] getScale() {
          return this.scale;
       }

       public final CreatureMotion.K[] getSquash() {
          return this.squash;
       }
    }

    /*
     * Pairs a time t with a string value v; CreatureMotion.Clip keeps an array of these as its faces
     * track.
     */
    public static final class F {
       /**
        * Start time in clip seconds; sample compares it with the sample time and reports the
        * sample time minus it as faceT.
        */
       private final double t;
       /**
        * Face name passed to Motion.setFace unchanged, such as blink, surprised or neutral.
        */
       private final String v;

       public F(double t, String v) {
          this.t = t;
          this.v = v;
       }

       public final double getT() {
          return this.t;
       }

       public final String getV() {
          return this.v;
       }
    }

    /*
     * Holds one keyframe: a time t and two double arrays, v and e, stored and returned by reference
     * with no length check between them.
     */
    public static final class K {
       /**
        * Key time in clip seconds; take expects the keys of a track in ascending order of it.
        */
       private final double t;
       /**
        * Track values at this key: two for position and squash, three for rotation, one for scale
        * and lids.
        */
       private final double[] v;
       /**
        * Easing controls x1, y1, x2, y2 for the segment that starts at this key; take reads them
        * only from the earlier key of a pair.
        */
       private final double[] e;

       public K(double t, double[] v, double[] e) {
          this.t = t;
          this.v = v;
          this.e = e;
       }

       public final double[] getE() {
          return this.e;
       }

       public final double getT() {
          return this.t;
       }

       public final double[] getV() {
          return this.v;
       }
    }

    /*
     * Holds one mutable pose: offsets dx and dy, angles pitch, yaw and roll, scales sx and sy, a lid
     * value, and a face name with its own time faceT. Every field has a plain getter and setter with
     * no range or null check, so any value is stored exactly as given.
     */
    public static final class Motion {
       /**
        * Offsets come straight from a position key; Bodymoves_A, for example, steps dx between
        * -0.1 and 0.1.
        */
       private double dx = 0.0;
       private double dy = 0.0;
       /**
        * Angles are taken from rotation keys and left unwrapped except for reduced Idle_A yaw, so
        * yaw can reach 360 or more, as with Rotation_A's 719.4.
        */
       private double pitch = 0.0;
       private double yaw = 0.0;
       private double roll = 0.0;
       /**
        * The scales start at 1.0 while the offsets, angles, lid and faceT start at 0.0, so a fresh
        * instance is not the same as an all-zero one.
        */
       private double sx = 1.0;
       private double sy = 1.0;
       /**
        * The lid is written only when a clip has a lids track, so it stays 0 for every other clip.
        */
       private double lid = 0.0;
       /**
        * The face starts as "neutral" rather than null.
        */
       private String face = "neutral";
       /**
        * Seconds since the current face key began; it stays 0 until a face key's time has passed.
        */
       private double faceT = 0.0;

       public final double getDx() {
          return this.dx;
       }

       public final double getDy() {
          return this.dy;
       }

       public final String getFace() {
          return this.face;
       }

       public final double getFaceT() {
          return this.faceT;
       }

       public final double getLid() {
          return this.lid;
       }

       public final double getPitch() {
          return this.pitch;
       }

       public final double getRoll() {
          return this.roll;
       }

       public final double getSx() {
          return this.sx;
       }

       public final double getSy() {
          return this.sy;
       }

       public final double getYaw() {
          return this.yaw;
       }

       public final void setDx(double dx) {
          this.dx = dx;
       }

       public final void setDy(double dy) {
          this.dy = dy;
       }

       /**
        * No null check; sample only passes the name strings from the face keys.
        */
       public final void setFace(String face) {
          this.face = face;
       }

       public final void setFaceT(double faceT) {
          this.faceT = faceT;
       }

       public final void setLid(double lid) {
          this.lid = lid;
       }

       public final void setPitch(double pitch) {
          this.pitch = pitch;
       }

       public final void setRoll(double roll) {
          this.roll = roll;
       }

       /**
        * When a clip has both scale and squash keys, sample calls this twice: first with the
        * scaled value, then with that value times the squash factor.
        */
       public final void setSx(double sx) {
          this.sx = sx;
       }

       public final void setSy(double sy) {
          this.sy = sy;
       }

       public final void setYaw(double yaw) {
          this.yaw = yaw;
       }
    }
}
