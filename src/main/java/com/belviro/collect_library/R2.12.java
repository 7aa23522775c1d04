package com.belviro.collect_library;

/**
 * Every field below is a static final int with a literal value, so it is a compile-time constant.
 * Java copies such values into each class that reads them, which also lets them be used in
 * annotations and switch labels. After any value here changes, every class that uses it must be
 * recompiled, or it keeps the old number.
 */
public final class R2 {

    /**
     * The values in this class run from 2440 to 3019 with no gaps and no repeats, so two names
     * never share an id. Because of that, any set of these constants can serve as case labels in
     * one switch, where a repeated value would not compile.
     */
    public static final class dimen {
        /**
         * The value is an id, not the measure the name reads as: dp_0 is 2691, not zero. Code that
         * needs a size must look it up through this id rather than use the int itself.
         */
        public static final int dp_0 = 2691;

        public static final int dp_0_1 = 2692;

        public static final int dp_0_5 = 2693;

        public static final int dp_1 = 2694;

        public static final int dp_10 = 2695;

        /**
         * Example of sort order: dp_100 (2696) follows dp_10 (2695), because "dp_10" is a prefix
         * of "dp_100". The digits in a name never give the value; here 100 maps to 2696.
         */
        public static final int dp_100 = 2696;

        public static final int dp_101 = 2697;

        public static final int dp_102 = 2698;

        public static final int dp_103 = 2699;

        public static final int dp_104 = 2700;

        public static final int dp_105 = 2701;

        public static final int dp_106 = 2702;

        public static final int dp_107 = 2703;

        public static final int dp_108 = 2704;

        public static final int dp_109 = 2705;

        /**
         * dp_11 is 2706, ten past dp_10. The ten names dp_100 to dp_109 sort between them, so
         * numeric neighbours in the names are not neighbours in value.
         */
        public static final int dp_11 = 2706;

        public static final int dp_110 = 2707;

        public static final int dp_111 = 2708;

        public static final int dp_112 = 2709;

        public static final int dp_113 = 2710;

        public static final int dp_114 = 2711;

        public static final int dp_115 = 2712;

        public static final int dp_116 = 2713;

        public static final int dp_117 = 2714;

        public static final int dp_118 = 2715;

        public static final int dp_119 = 2716;

        public static final int dp_12 = 2717;

        public static final int dp_120 = 2718;

        public static final int dp_121 = 2719;

        public static final int dp_122 = 2720;

        public static final int dp_123 = 2721;

        public static final int dp_124 = 2722;

        public static final int dp_125 = 2723;

        public static final int dp_126 = 2724;

        public static final int dp_127 = 2725;

        public static final int dp_128 = 2726;

        public static final int dp_129 = 2727;

        public static final int dp_13 = 2728;

        public static final int dp_130 = 2729;

        public static final int dp_131 = 2730;

        public static final int dp_132 = 2731;

        public static final int dp_133 = 2732;

        public static final int dp_134 = 2733;

        public static final int dp_135 = 2734;

        public static final int dp_136 = 2735;

        public static final int dp_137 = 2736;

        public static final int dp_138 = 2737;

        public static final int dp_139 = 2738;

        public static final int dp_14 = 2739;

        public static final int dp_140 = 2740;

        public static final int dp_141 = 2741;

        public static final int dp_142 = 2742;

        public static final int dp_143 = 2743;

        public static final int dp_144 = 2744;

        public static final int dp_145 = 2745;

        public static final int dp_146 = 2746;

        public static final int dp_147 = 2747;

        public static final int dp_148 = 2748;

        public static final int dp_149 = 2749;

        public static final int dp_15 = 2750;

        public static final int dp_150 = 2751;

        public static final int dp_151 = 2752;

        public static final int dp_152 = 2753;

        public static final int dp_153 = 2754;

        public static final int dp_154 = 2755;

        public static final int dp_155 = 2756;

        public static final int dp_156 = 2757;

        public static final int dp_157 = 2758;

        public static final int dp_158 = 2759;

        public static final int dp_159 = 2760;

        public static final int dp_16 = 2761;

        public static final int dp_160 = 2762;

        public static final int dp_161 = 2763;

        public static final int dp_162 = 2764;

        public static final int dp_163 = 2765;

        public static final int dp_164 = 2766;

        public static final int dp_165 = 2767;

        public static final int dp_166 = 2768;

        public static final int dp_167 = 2769;

        public static final int dp_168 = 2770;

        public static final int dp_169 = 2771;

        public static final int dp_17 = 2772;

        public static final int dp_170 = 2773;

        public static final int dp_171 = 2774;

        public static final int dp_172 = 2775;

        public static final int dp_173 = 2776;

        public static final int dp_174 = 2777;

        public static final int dp_175 = 2778;

        public static final int dp_176 = 2779;

        public static final int dp_177 = 2780;

        public static final int dp_178 = 2781;

        public static final int dp_179 = 2782;

        public static final int dp_18 = 2783;

        public static final int dp_180 = 2784;

        public static final int dp_181 = 2785;

        public static final int dp_182 = 2786;

        public static final int dp_183 = 2787;

        public static final int dp_184 = 2788;

        public static final int dp_185 = 2789;

        public static final int dp_186 = 2790;

        public static final int dp_187 = 2791;

        public static final int dp_188 = 2792;

        public static final int dp_189 = 2793;

        public static final int dp_19 = 2794;

        public static final int dp_190 = 2795;

        public static final int dp_191 = 2796;

        public static final int dp_192 = 2797;

        public static final int dp_193 = 2798;

        public static final int dp_194 = 2799;

        public static final int dp_195 = 2800;

        public static final int dp_196 = 2801;

        public static final int dp_197 = 2802;

        public static final int dp_198 = 2803;

        public static final int dp_199 = 2804;

        /**
         * dp_1_5 (2805) sorts after dp_199 (2804) and before dp_2 (2806), because '_' sorts after
         * every digit. The other names with a second underscore follow the same rule, for example
         * dp_2_5 at 2917 just before dp_3 at 2918.
         */
        public static final int dp_1_5 = 2805;

        public static final int dp_2 = 2806;

        public static final int dp_20 = 2807;

        public static final int dp_200 = 2808;

        public static final int dp_201 = 2809;

        public static final int dp_202 = 2810;

        public static final int dp_203 = 2811;

        public static final int dp_204 = 2812;

        public static final int dp_205 = 2813;

        public static final int dp_206 = 2814;

        public static final int dp_207 = 2815;

        public static final int dp_208 = 2816;

        public static final int dp_209 = 2817;

        public static final int dp_21 = 2818;

        public static final int dp_210 = 2819;

        public static final int dp_211 = 2820;

        public static final int dp_212 = 2821;

        public static final int dp_213 = 2822;

        public static final int dp_214 = 2823;

        public static final int dp_215 = 2824;

        public static final int dp_216 = 2825;

        public static final int dp_217 = 2826;

        public static final int dp_218 = 2827;

        public static final int dp_219 = 2828;

        public static final int dp_22 = 2829;

        public static final int dp_220 = 2830;

        public static final int dp_221 = 2831;

        public static final int dp_222 = 2832;

        public static final int dp_223 = 2833;

        public static final int dp_224 = 2834;

        public static final int dp_225 = 2835;

        public static final int dp_226 = 2836;

        public static final int dp_227 = 2837;

        public static final int dp_228 = 2838;

        public static final int dp_229 = 2839;

        public static final int dp_23 = 2840;

        public static final int dp_230 = 2841;

        public static final int dp_231 = 2842;

        public static final int dp_232 = 2843;

        public static final int dp_233 = 2844;

        public static final int dp_234 = 2845;

        public static final int dp_235 = 2846;

        public static final int dp_236 = 2847;

        public static final int dp_237 = 2848;

        public static final int dp_238 = 2849;

        public static final int dp_239 = 2850;

        public static final int dp_24 = 2851;

        public static final int dp_240 = 2852;

        public static final int dp_241 = 2853;

        public static final int dp_242 = 2854;

        public static final int dp_243 = 2855;

        public static final int dp_244 = 2856;

        public static final int dp_245 = 2857;

        public static final int dp_246 = 2858;

        public static final int dp_247 = 2859;

        public static final int dp_248 = 2860;

        public static final int dp_249 = 2861;

        public static final int dp_25 = 2862;

        public static final int dp_250 = 2863;

        public static final int dp_251 = 2864;

        public static final int dp_252 = 2865;

        public static final int dp_253 = 2866;

        public static final int dp_254 = 2867;

        public static final int dp_255 = 2868;

        public static final int dp_256 = 2869;

        public static final int dp_257 = 2870;

        public static final int dp_258 = 2871;

        public static final int dp_259 = 2872;

        public static final int dp_26 = 2873;

        public static final int dp_260 = 2874;

        public static final int dp_261 = 2875;

        public static final int dp_262 = 2876;

        public static final int dp_263 = 2877;

        public static final int dp_264 = 2878;

        public static final int dp_265 = 2879;

        public static final int dp_266 = 2880;

        public static final int dp_267 = 2881;

        public static final int dp_268 = 2882;

        public static final int dp_269 = 2883;

        public static final int dp_27 = 2884;

        public static final int dp_270 = 2885;

        public static final int dp_271 = 2886;

        public static final int dp_272 = 2887;

        public static final int dp_273 = 2888;

        public static final int dp_274 = 2889;

        public static final int dp_275 = 2890;

        public static final int dp_276 = 2891;

        public static final int dp_277 = 2892;

        public static final int dp_278 = 2893;

        public static final int dp_279 = 2894;

        public static final int dp_28 = 2895;

        public static final int dp_280 = 2896;

        public static final int dp_281 = 2897;

        public static final int dp_282 = 2898;

        public static final int dp_283 = 2899;

        public static final int dp_284 = 2900;

        public static final int dp_285 = 2901;

        public static final int dp_286 = 2902;

        public static final int dp_287 = 2903;

        public static final int dp_288 = 2904;

        public static final int dp_289 = 2905;

        public static final int dp_29 = 2906;

        public static final int dp_290 = 2907;

        public static final int dp_291 = 2908;

        public static final int dp_292 = 2909;

        public static final int dp_293 = 2910;

        public static final int dp_294 = 2911;

        public static final int dp_295 = 2912;

        public static final int dp_296 = 2913;

        public static final int dp_297 = 2914;

        public static final int dp_298 = 2915;

        public static final int dp_299 = 2916;

        public static final int dp_2_5 = 2917;

        public static final int dp_3 = 2918;

        public static final int dp_30 = 2919;

        public static final int dp_300 = 2920;

        public static final int dp_301 = 2921;

        public static final int dp_302 = 2922;

        public static final int dp_303 = 2923;

        public static final int dp_304 = 2924;

        public static final int dp_305 = 2925;

        public static final int dp_306 = 2926;

        public static final int dp_307 = 2927;

        public static final int dp_308 = 2928;

        public static final int dp_309 = 2929;

        public static final int dp_31 = 2930;

        public static final int dp_310 = 2931;

        public static final int dp_311 = 2932;

        public static final int dp_312 = 2933;

        public static final int dp_313 = 2934;

        public static final int dp_314 = 2935;

        public static final int dp_315 = 2936;

        public static final int dp_316 = 2937;

        public static final int dp_317 = 2938;

        public static final int dp_318 = 2939;

        public static final int dp_319 = 2940;

        public static final int dp_32 = 2941;

        public static final int dp_320 = 2942;

        public static final int dp_321 = 2943;

        public static final int dp_322 = 2944;

        public static final int dp_323 = 2945;

        public static final int dp_324 = 2946;

        public static final int dp_325 = 2947;

        public static final int dp_326 = 2948;

        public static final int dp_327 = 2949;

        public static final int dp_328 = 2950;

        public static final int dp_329 = 2951;

        public static final int dp_33 = 2952;

        public static final int dp_330 = 2953;

        public static final int dp_331 = 2954;

        public static final int dp_332 = 2955;

        public static final int dp_333 = 2956;

        public static final int dp_334 = 2957;

        public static final int dp_335 = 2958;

        public static final int dp_336 = 2959;

        public static final int dp_337 = 2960;

        public static final int dp_338 = 2961;

        public static final int dp_339 = 2962;

        public static final int dp_34 = 2963;

        public static final int dp_340 = 2964;

        public static final int dp_341 = 2965;

        public static final int dp_342 = 2966;

        public static final int dp_343 = 2967;

        public static final int dp_344 = 2968;

        public static final int dp_345 = 2969;

        public static final int dp_346 = 2970;

        public static final int dp_347 = 2971;

        public static final int dp_348 = 2972;

        public static final int dp_349 = 2973;

        public static final int dp_35 = 2974;

        public static final int dp_350 = 2975;

        public static final int dp_351 = 2976;

        public static final int dp_352 = 2977;

        public static final int dp_353 = 2978;

        public static final int dp_354 = 2979;

        public static final int dp_355 = 2980;

        public static final int dp_356 = 2981;

        public static final int dp_357 = 2982;

        public static final int dp_358 = 2983;

        public static final int dp_359 = 2984;

        public static final int dp_36 = 2985;

        public static final int dp_360 = 2986;

        /**
         * dp_365 is 2987, one past dp_360 at 2986, though the names skip 361 to 364. The ids stay
         * contiguous wherever the names jump, as with dp_400, dp_408 and dp_422 below.
         */
        public static final int dp_365 = 2987;

        public static final int dp_37 = 2988;

        public static final int dp_370 = 2989;

        public static final int dp_38 = 2990;

        public static final int dp_39 = 2991;

        public static final int dp_3_5 = 2992;

        public static final int dp_4 = 2993;

        public static final int dp_40 = 2994;

        /**
         * dp_400 (2995) sits between dp_40 (2994) and dp_408 (2996) by string order. A name with a
         * larger number can still hold a smaller id than a shorter name that sorts after it, as
         * with dp_41 at 2997.
         */
        public static final int dp_400 = 2995;

        public static final int dp_408 = 2996;

        public static final int dp_41 = 2997;

        public static final int dp_410 = 2998;

        public static final int dp_42 = 2999;

        public static final int dp_422 = 3000;

        public static final int dp_43 = 3001;

        public static final int dp_44 = 3002;

        public static final int dp_45 = 3003;

        public static final int dp_46 = 3004;

        public static final int dp_47 = 3005;

        public static final int dp_472 = 3006;

        public static final int dp_48 = 3007;

        public static final int dp_480 = 3008;

        public static final int dp_49 = 3009;

        public static final int dp_4_5 = 3010;

        public static final int dp_5 = 3011;

        public static final int dp_50 = 3012;

        public static final int dp_500 = 3013;

        public static final int dp_51 = 3014;

        public static final int dp_52 = 3015;

        public static final int dp_524 = 3016;

        public static final int dp_53 = 3017;

        public static final int dp_54 = 3018;

        public static final int dp_55 = 3019;

        /**
         * dimen414 holds 2440, the lowest value in this class, though it is declared after all the
         * dp_ fields. Any code that assumes the first declared field has the smallest id would be
         * wrong here.
         */
        public static final int dimen414 = 2440;

        public static final int dimen415 = 2441;

        public static final int dimen416 = 2442;

        public static final int dimen417 = 2443;

        public static final int dimen418 = 2444;

        public static final int dimen419 = 2445;

        /**
         * dimen42 (2446) falls between dimen419 (2445) and dimen420 (2447) by string order. A
         * name's digits cannot be turned into its id by arithmetic.
         */
        public static final int dimen42 = 2446;

        public static final int dimen420 = 2447;

        public static final int dimen421 = 2448;

        public static final int dimen422 = 2449;

        public static final int dimen423 = 2450;

        public static final int dimen424 = 2451;

        public static final int dimen425 = 2452;

        public static final int dimen426 = 2453;

        public static final int dimen427 = 2454;

        public static final int dimen428 = 2455;

        public static final int dimen429 = 2456;

        public static final int dimen43 = 2457;

        public static final int dimen430 = 2458;

        public static final int dimen431 = 2459;

        public static final int dimen432 = 2460;

        public static final int dimen433 = 2461;

        public static final int dimen434 = 2462;

        public static final int dimen435 = 2463;

        public static final int dimen436 = 2464;

        public static final int dimen437 = 2465;

        public static final int dimen438 = 2466;

        public static final int dimen439 = 2467;

        public static final int dimen44 = 2468;

        public static final int dimen440 = 2469;

        public static final int dimen441 = 2470;

        public static final int dimen442 = 2471;

        public static final int dimen443 = 2472;

        public static final int dimen444 = 2473;

        public static final int dimen445 = 2474;

        public static final int dimen446 = 2475;

        public static final int dimen447 = 2476;

        public static final int dimen448 = 2477;

        public static final int dimen449 = 2478;

        public static final int dimen45 = 2479;

        public static final int dimen450 = 2480;

        public static final int dimen451 = 2481;

        public static final int dimen452 = 2482;

        public static final int dimen453 = 2483;

        public static final int dimen454 = 2484;

        public static final int dimen455 = 2485;

        public static final int dimen456 = 2486;

        public static final int dimen457 = 2487;

        public static final int dimen458 = 2488;

        public static final int dimen459 = 2489;

        public static final int dimen46 = 2490;

        public static final int dimen460 = 2491;

        public static final int dimen461 = 2492;

        public static final int dimen462 = 2493;

        public static final int dimen463 = 2494;

        public static final int dimen464 = 2495;

        public static final int dimen465 = 2496;

        public static final int dimen466 = 2497;

        public static final int dimen467 = 2498;

        public static final int dimen468 = 2499;

        public static final int dimen469 = 2500;

        public static final int dimen47 = 2501;

        public static final int dimen470 = 2502;

        public static final int dimen471 = 2503;

        public static final int dimen472 = 2504;

        public static final int dimen473 = 2505;

        public static final int dimen474 = 2506;

        public static final int dimen475 = 2507;

        public static final int dimen476 = 2508;

        public static final int dimen477 = 2509;

        public static final int dimen478 = 2510;

        public static final int dimen479 = 2511;

        public static final int dimen48 = 2512;

        public static final int dimen480 = 2513;

        public static final int dimen481 = 2514;

        public static final int dimen482 = 2515;

        public static final int dimen483 = 2516;

        public static final int dimen484 = 2517;

        public static final int dimen485 = 2518;

        public static final int dimen486 = 2519;

        public static final int dimen487 = 2520;

        public static final int dimen488 = 2521;

        public static final int dimen489 = 2522;

        public static final int dimen49 = 2523;

        public static final int dimen490 = 2524;

        public static final int dimen491 = 2525;

        public static final int dimen492 = 2526;

        public static final int dimen493 = 2527;

        public static final int dimen494 = 2528;

        public static final int dimen495 = 2529;

        public static final int dimen496 = 2530;

        public static final int dimen497 = 2531;

        public static final int dimen498 = 2532;

        public static final int dimen499 = 2533;

        /**
         * dimen5 (2534) sorts after dimen499 (2533) and before dimen50 (2535), because "5"
         * compares greater than "4" at the first differing character.
         */
        public static final int dimen5 = 2534;

        public static final int dimen50 = 2535;

        public static final int dimen500 = 2536;

        public static final int dimen501 = 2537;

        public static final int dimen502 = 2538;

        public static final int dimen503 = 2539;

        public static final int dimen504 = 2540;

        public static final int dimen505 = 2541;

        public static final int dimen506 = 2542;

        public static final int dimen507 = 2543;

        public static final int dimen508 = 2544;

        public static final int dimen509 = 2545;

        public static final int dimen51 = 2546;

        public static final int dimen510 = 2547;

        public static final int dimen511 = 2548;

        public static final int dimen512 = 2549;

        public static final int dimen513 = 2550;

        public static final int dimen514 = 2551;

        public static final int dimen515 = 2552;

        public static final int dimen516 = 2553;

        public static final int dimen517 = 2554;

        public static final int dimen518 = 2555;

        public static final int dimen519 = 2556;

        public static final int dimen52 = 2557;

        public static final int dimen520 = 2558;

        public static final int dimen521 = 2559;

        public static final int dimen522 = 2560;

        public static final int dimen523 = 2561;

        public static final int dimen524 = 2562;

        public static final int dimen525 = 2563;

        public static final int dimen526 = 2564;

        public static final int dimen527 = 2565;

        public static final int dimen528 = 2566;

        public static final int dimen529 = 2567;

        public static final int dimen53 = 2568;

        public static final int dimen530 = 2569;

        public static final int dimen531 = 2570;

        public static final int dimen532 = 2571;

        public static final int dimen533 = 2572;

        public static final int dimen534 = 2573;

        public static final int dimen535 = 2574;

        public static final int dimen536 = 2575;

        public static final int dimen537 = 2576;

        public static final int dimen538 = 2577;

        public static final int dimen539 = 2578;

        public static final int dimen54 = 2579;

        public static final int dimen540 = 2580;

        public static final int dimen541 = 2581;

        public static final int dimen542 = 2582;

        public static final int dimen543 = 2583;

        public static final int dimen544 = 2584;

        public static final int dimen545 = 2585;

        public static final int dimen546 = 2586;

        public static final int dimen547 = 2587;

        public static final int dimen548 = 2588;

        public static final int dimen549 = 2589;

        public static final int dimen55 = 2590;

        public static final int dimen550 = 2591;

        public static final int dimen551 = 2592;

        public static final int dimen552 = 2593;

        public static final int dimen553 = 2594;

        public static final int dimen554 = 2595;

        public static final int dimen555 = 2596;

        public static final int dimen556 = 2597;

        public static final int dimen557 = 2598;

        public static final int dimen558 = 2599;

        public static final int dimen559 = 2600;

        public static final int dimen56 = 2601;

        public static final int dimen560 = 2602;

        public static final int dimen561 = 2603;

        public static final int dimen562 = 2604;

        public static final int dimen563 = 2605;

        public static final int dimen564 = 2606;

        public static final int dimen565 = 2607;

        public static final int dimen566 = 2608;

        public static final int dimen567 = 2609;

        public static final int dimen568 = 2610;

        public static final int dimen569 = 2611;

        public static final int dimen57 = 2612;

        public static final int dimen570 = 2613;

        public static final int dimen571 = 2614;

        public static final int dimen572 = 2615;

        public static final int dimen573 = 2616;

        public static final int dimen574 = 2617;

        public static final int dimen575 = 2618;

        public static final int dimen576 = 2619;

        public static final int dimen577 = 2620;

        public static final int dimen578 = 2621;

        public static final int dimen579 = 2622;

        public static final int dimen58 = 2623;

        public static final int dimen580 = 2624;

        public static final int dimen581 = 2625;

        public static final int dimen582 = 2626;

        public static final int dimen583 = 2627;

        public static final int dimen584 = 2628;

        public static final int dimen585 = 2629;

        public static final int dimen586 = 2630;

        public static final int dimen587 = 2631;

        public static final int dimen588 = 2632;

        public static final int dimen589 = 2633;

        public static final int dimen59 = 2634;

        public static final int dimen590 = 2635;

        public static final int dimen591 = 2636;

        public static final int dimen592 = 2637;

        public static final int dimen593 = 2638;

        public static final int dimen594 = 2639;

        public static final int dimen595 = 2640;

        public static final int dimen596 = 2641;

        public static final int dimen597 = 2642;

        public static final int dimen598 = 2643;

        public static final int dimen599 = 2644;

        /**
         * dimen6 (2645) follows dimen599 (2644) for the same reason. From dimen60 onward the
         * two-digit names fill 2646 to 2688 with nothing in between, apart from single-digit names
         * such as dimen7 and dimen8 that sort among them.
         */
        public static final int dimen6 = 2645;

        public static final int dimen60 = 2646;

        public static final int dimen61 = 2647;

        public static final int dimen62 = 2648;

        public static final int dimen63 = 2649;

        public static final int dimen64 = 2650;

        public static final int dimen65 = 2651;

        public static final int dimen66 = 2652;

        public static final int dimen67 = 2653;

        public static final int dimen68 = 2654;

        public static final int dimen69 = 2655;

        public static final int dimen7 = 2656;

        public static final int dimen70 = 2657;

        public static final int dimen71 = 2658;

        public static final int dimen72 = 2659;

        public static final int dimen73 = 2660;

        public static final int dimen74 = 2661;

        public static final int dimen75 = 2662;

        public static final int dimen76 = 2663;

        public static final int dimen77 = 2664;

        public static final int dimen78 = 2665;

        public static final int dimen79 = 2666;

        public static final int dimen8 = 2667;

        public static final int dimen80 = 2668;

        public static final int dimen81 = 2669;

        public static final int dimen82 = 2670;

        public static final int dimen83 = 2671;

        public static final int dimen84 = 2672;

        public static final int dimen85 = 2673;

        public static final int dimen86 = 2674;

        public static final int dimen87 = 2675;

        public static final int dimen88 = 2676;

        public static final int dimen89 = 2677;

        public static final int dimen9 = 2678;

        public static final int dimen90 = 2679;

        public static final int dimen91 = 2680;

        public static final int dimen92 = 2681;

        public static final int dimen93 = 2682;

        public static final int dimen94 = 2683;

        public static final int dimen95 = 2684;

        public static final int dimen96 = 2685;

        public static final int dimen97 = 2686;

        public static final int dimen98 = 2687;

        /**
         * dimen99 is 2688, the highest dimen value. The two names that follow in sort order take
         * 2689 and 2690, and dp_0 continues at 2691.
         */
        public static final int dimen99 = 2688;

        /**
         * These two fields sort after every "dimen" name and before every "dp_" name, since "di"
         * is less than "dp" and "s" is greater than "m". That is why they hold 2689 and 2690, in
         * the middle of the range, though they are declared last.
         */
        public static final int disabled_alpha_material_dark = 2689;

        /**
         * This is the last field declared but not the highest value. The highest is dp_55 at 3019,
         * which is also the last dp_ name in sort order.
         */
        public static final int disabled_alpha_material_light = 2690;
    }

}
