/*
 * Builds the fixed catalogue of drawing levels once, in the constructor, and hands the levels out
 * by position. FillLevels calls one builder per level in a fixed order. Each builder creates a
 * Level, adds DrawingEvent objects with hard-coded ids, pictures and colours, and appends the
 * level to m_Levels. After every builder has run, CheckEventIds walks each event of each level and
 * flags any id seen twice. Callers then read the result through GetLevelsCount and GetLevel. No
 * method here adds or removes levels after construction, so the count and order stay as they were
 * built.
 */
package com.telsalix.drawwithme;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Package-private container whose contents are decided entirely inside its constructor. There is
 * no reset or reload, so building a new instance is the only way to get a fresh list; that
 * re-reads GameVariant.FreeVersion() and creates every Level and DrawingEvent again.
 */
class LevelArchive
{
    /**
     * Levels in insertion order. Index 0 is the tutorial from FillTutorialLevel and index 1 the
     * item level from FillSimpleItemLevel. Indexes 2 to 5 hold the food, technic, animals and
     * figures levels, and they exist only when GameVariant.FreeVersion() returned false during
     * construction.
     */
    private ArrayList<Level> m_Levels;

    public  LevelArchive()
    {
        // The list must exist before FillLevels runs, because every builder appends to it.
        // Swapping these two statements would make the first add throw a NullPointerException.
        m_Levels = new ArrayList<Level>();
        // Runs every builder and the id check before the constructor returns, so a caller never
        // sees a partly filled archive.
        FillLevels();
    }

    public int GetLevelsCount()
    {
        // Returns 2 when FreeVersion() was true at construction and 6 otherwise. FillLevels adds
        // two levels unconditionally and four more only behind that flag.
        return m_Levels.size();
    }

    public Level GetLevel(int index)
    {
        // Valid indexes run from 0 to GetLevelsCount() - 1, and ArrayList.get throws
        // IndexOutOfBoundsException outside that range. In a free build, asking for index 2 throws
        // rather than returning null. The stored Level object itself is returned, so a change a
        // caller makes to it is seen by every later GetLevel call on this archive.
        return m_Levels.get(index);
    }

    // Event ids must be unique across all levels.
    private void CheckEventIds()
    {
        // Holds every id seen so far across all levels, not per level, which is what lets a clash
        // between events of two different levels be caught.
        HashSet<Integer> hs = new HashSet<Integer>();
        // Error-priority log tag for the duplicate message below.
        final String TAG = "LevelArchive";

        // Levels are visited in list order and events in the order they were added. The event
        // reported is therefore the later occurrence of an id, never the first one.
        for (int j = 0; j < m_Levels.size(); j++)
        {
            Level lv = m_Levels.get(j);

            for (int i = 0; i < lv.GetEventsCount(); i++)
            {
                // Boxed once here, so the same Integer serves both the lookup and the insert
                // below.
                final Integer evt = lv.GetEvent(i).GetEventId();
                // The lookup compares Integer values by equality, so two equal ids match even
                // when they are boxed in different objects.
                if (hs.contains(evt))
                {
                    // The message carries i, the event's position inside its own level, but
                    // neither the level index j nor the id. With clashing events at position 3 of
                    // two levels, the log would read only "event index:3".
                    Log.e(TAG, "Non unique event id, event index:" + i);
                    // Assert.Check receives false unconditionally, so its own handling of a failed
                    // check decides what happens next. The log line is written first so the detail
                    // is recorded before that handling runs.
                    Assert.Check(false);
                }
                // If control comes back from Assert.Check, adding an id the set already holds
                // leaves it unchanged. Any third use of the same id is then reported again.
                hs.add(evt);
            }
        }
    }

    private void FillLevels()
    {
        // The tutorial and item levels are added in every variant, so every build has indexes 0
        // and 1.
        FillTutorialLevel();
        FillSimpleItemLevel();
        // The order of the four calls below fixes indexes 2 to 5. Moving one call moves its level
        // to a different index for every caller that uses GetLevel with a fixed number.
        if (!GameVariant.FreeVersion())
        {
            // Food level, index 2 in a full build, ids 201 to 235.
            FillFoodLevel();
            // Technic level, index 3 in a full build, ids 301 to 323.
            FillTechnicLevel();
            // Animals level, index 4 in a full build, ids 401 to 426.
            FillAnimalsLevel();
            // Figures level, index 5 in a full build, ids 501 to 545.
            FillFiguresLevel();
        }
        // Runs last so it sees the complete list. In a free build it checks only the two levels
        // present, so a clash involving a level behind the flag surfaces only in a full build.
        CheckEventIds();
    }

    private void FillFiguresLevel()
    {
        // Shared by all 45 events of this level, which each pass 60 as the fourth constructor
        // argument.
        final int time_sec = 60;
        // Every challenge level passes a minimum percent of 0, while the tutorial passes 40 in the
        // same position.
        final int min_percent = 0;

        // Uses the level6 name and title resources, matching the lv6 drawables of its events.
        Level lv = new Level(R.string.level6_name, R.drawable.lv6title, LevelType.LEVEL_CHALLENGE);
        // 35 is the middle percent that every challenge builder sets.
        lv.SetMiddlePercent(35);

        // Every event here passes 0 as the third argument and differs only in id, picture and
        // colour. The id minus 500 gives the number in the drawable name, e.g. 513 pairs with
        // lv6e13. The colour triples repeat the first 45 colours of FillSimpleItemLevel in the
        // same order.
        DrawingEvent lv6e1 = new DrawingEvent(501, R.drawable.lv6e1, 0, time_sec, min_percent,  ColorConv.Make(0,216,255));
        lv.AddEvent(lv6e1);

        DrawingEvent lv6e2 = new DrawingEvent(502, R.drawable.lv6e2, 0, time_sec, min_percent,  ColorConv.Make(0,168,255));
        lv.AddEvent(lv6e2);

        DrawingEvent lv6e3 = new DrawingEvent(503, R.drawable.lv6e3, 0, time_sec, min_percent,  ColorConv.Make(0,168,255));
        lv.AddEvent(lv6e3);

        DrawingEvent lv6e4 = new DrawingEvent(504, R.drawable.lv6e4, 0, time_sec, min_percent,  ColorConv.Make( 0, 255, 30 ) );
        lv.AddEvent(lv6e4);

        DrawingEvent lv6e5 = new DrawingEvent(505, R.drawable.lv6e5, 0, time_sec, min_percent,  ColorConv.Make( 35, 82, 33 ) );
        lv.AddEvent(lv6e5);

        DrawingEvent lv6e6 = new DrawingEvent(506, R.drawable.lv6e6, 0, time_sec, min_percent,  ColorConv.Make( 36, 113, 255 ) );
        lv.AddEvent(lv6e6);

        DrawingEvent lv6e7 = new DrawingEvent(507, R.drawable.lv6e7, 0, time_sec, min_percent,  ColorConv.Make( 221, 96, 21 ) );
        lv.AddEvent(lv6e7);

        DrawingEvent lv6e8 = new DrawingEvent(508, R.drawable.lv6e8, 0, time_sec, min_percent,  ColorConv.Make( 254, 0, 0 ) );
        lv.AddEvent(lv6e8);

        // Events 509 and 510 share one colour, as do 519 and 520, and 536 and 537. Nothing in this
        // class requires colours to be unique; only ids must differ.
        DrawingEvent lv6e9 = new DrawingEvent(509, R.drawable.lv6e9, 0, time_sec, min_percent,  ColorConv.Make( 0, 254, 173 ) );
        lv.AddEvent(lv6e9);

        DrawingEvent lv6e10 = new DrawingEvent(510, R.drawable.lv6e10, 0, time_sec, min_percent,  ColorConv.Make(  0, 254, 173 )  );
        lv.AddEvent(lv6e10);

        DrawingEvent lv6e11 = new DrawingEvent(511, R.drawable.lv6e11, 0, time_sec, min_percent,  ColorConv.Make(  136, 109, 1 )  );
        lv.AddEvent(lv6e11);

        DrawingEvent lv6e12 = new DrawingEvent(512, R.drawable.lv6e12, 0, time_sec, min_percent,  ColorConv.Make( 87, 8, 232 ) );
        lv.AddEvent(lv6e12);

        // Each ColorConv.Make call in this file takes three components, every one of them between
        // 0 and 255.
        DrawingEvent lv6e13 = new DrawingEvent(513, R.drawable.lv6e13, 0, time_sec, min_percent,  ColorConv.Make( 255, 198, 0 ) );
        lv.AddEvent(lv6e13);

        DrawingEvent lv6e14 = new DrawingEvent(514, R.drawable.lv6e14, 0, time_sec, min_percent, ColorConv.Make( 255, 144, 0 ));
        lv.AddEvent(lv6e14);

        DrawingEvent lv6e15 = new DrawingEvent(515, R.drawable.lv6e15, 0, time_sec, min_percent, ColorConv.Make( 237, 110, 227 ));
        lv.AddEvent(lv6e15);

        DrawingEvent lv6e16 = new DrawingEvent(516, R.drawable.lv6e16, 0, time_sec, min_percent, ColorConv.Make( 245, 0, 0) );
        lv.AddEvent(lv6e16);

        DrawingEvent lv6e17 = new DrawingEvent(517, R.drawable.lv6e17, 0, time_sec, min_percent, ColorConv.Make( 160, 0, 0 ));
        lv.AddEvent(lv6e17);

        DrawingEvent lv6e18 = new DrawingEvent(518, R.drawable.lv6e18, 0, time_sec, min_percent, ColorConv.Make( 23, 237, 239 ) );
        lv.AddEvent(lv6e18);

        DrawingEvent lv6e19 = new DrawingEvent(519, R.drawable.lv6e19, 0, time_sec, min_percent, ColorConv.Make( 7, 10, 131 ));
        lv.AddEvent(lv6e19);

        DrawingEvent lv6e20 = new DrawingEvent(520, R.drawable.lv6e20, 0, time_sec, min_percent, ColorConv.Make( 7, 10, 131 ));
        lv.AddEvent(lv6e20);

        DrawingEvent lv6e21 = new DrawingEvent(521, R.drawable.lv6e21, 0, time_sec, min_percent, ColorConv.Make( 131, 68, 7 ));
        lv.AddEvent(lv6e21);

        DrawingEvent lv6e22 = new DrawingEvent(522, R.drawable.lv6e22, 0, time_sec, min_percent, ColorConv.Make( 255, 246, 0) );
        lv.AddEvent(lv6e22);

        DrawingEvent lv6e23 = new DrawingEvent(523, R.drawable.lv6e23, 0, time_sec, min_percent, ColorConv.Make( 0, 96, 255 ));
        lv.AddEvent(lv6e23);

        DrawingEvent lv6e24 = new DrawingEvent(524, R.drawable.lv6e24, 0, time_sec, min_percent, ColorConv.Make( 132, 0, 255 ) );
        lv.AddEvent(lv6e24);

        // Same colour as event 501, so a repeated colour inside one level is allowed.
        DrawingEvent lv6e25 = new DrawingEvent(525, R.drawable.lv6e25, 0, time_sec, min_percent,  ColorConv.Make( 0,216,255 ) );
        lv.AddEvent(lv6e25);

        DrawingEvent lv6e26 = new DrawingEvent(526, R.drawable.lv6e26, 0, time_sec, min_percent, ColorConv.Make( 255, 246, 0 ));
        lv.AddEvent(lv6e26);

        DrawingEvent lv6e27 = new DrawingEvent(527, R.drawable.lv6e27, 0, time_sec, min_percent, ColorConv.Make( 255, 150, 0 )  );
        lv.AddEvent(lv6e27);

        DrawingEvent lv6e28 = new DrawingEvent(528, R.drawable.lv6e28, 0, time_sec, min_percent, ColorConv.Make( 168, 255, 0 ));
        lv.AddEvent(lv6e28);

        DrawingEvent lv6e29 = new DrawingEvent(529, R.drawable.lv6e29, 0, time_sec, min_percent, ColorConv.Make( 2, 170, 117 )  );
        lv.AddEvent(lv6e29);

        DrawingEvent lv6e30 = new DrawingEvent(530, R.drawable.lv6e30, 0, time_sec, min_percent, ColorConv.Make( 128, 2, 170 ));
        lv.AddEvent(lv6e30);

        DrawingEvent lv6e31 = new DrawingEvent(531, R.drawable.lv6e31, 0, time_sec, min_percent, ColorConv.Make( 2, 125, 170 )  );
        lv.AddEvent(lv6e31);

        DrawingEvent lv6e32 = new DrawingEvent(532, R.drawable.lv6e32, 0, time_sec, min_percent, ColorConv.Make( 255, 138, 0 ));
        lv.AddEvent(lv6e32);

        DrawingEvent lv6e33 = new DrawingEvent(533, R.drawable.lv6e33, 0, time_sec, min_percent, ColorConv.Make( 216, 255, 0 )  );
        lv.AddEvent(lv6e33);

        DrawingEvent lv6e34 = new DrawingEvent(534, R.drawable.lv6e34, 0, time_sec, min_percent, ColorConv.Make( 0, 162, 197 ));
        lv.AddEvent(lv6e34);

        DrawingEvent lv6e35 = new DrawingEvent(535, R.drawable.lv6e35, 0, time_sec, min_percent, ColorConv.Make( 54, 0, 191 )  );
        lv.AddEvent(lv6e35);

        DrawingEvent lv6e36 = new DrawingEvent(536, R.drawable.lv6e36, 0, time_sec, min_percent, ColorConv.Make( 177, 233, 5 ));
        lv.AddEvent(lv6e36);

        DrawingEvent lv6e37 = new DrawingEvent(537, R.drawable.lv6e37, 0, time_sec, min_percent, ColorConv.Make( 177, 233, 5 ) );
        lv.AddEvent(lv6e37);

        DrawingEvent lv6e38 = new DrawingEvent(538, R.drawable.lv6e38, 0, time_sec, min_percent, ColorConv.Make( 233, 5, 139 ));
        lv.AddEvent(lv6e38);

        DrawingEvent lv6e39 = new DrawingEvent(539, R.drawable.lv6e39, 0, time_sec, min_percent, ColorConv.Make( 233, 198, 5 )  );
        lv.AddEvent(lv6e39);

        DrawingEvent lv6e40 = new DrawingEvent(540, R.drawable.lv6e40, 0, time_sec, min_percent, ColorConv.Make( 193, 5, 233 ) );
        lv.AddEvent(lv6e40);

        DrawingEvent lv6e41 = new DrawingEvent(541, R.drawable.lv6e41, 0, time_sec, min_percent, ColorConv.Make( 233, 5, 27 )  );
        lv.AddEvent(lv6e41);

        DrawingEvent lv6e42 = new DrawingEvent(542, R.drawable.lv6e42, 0, time_sec, min_percent, ColorConv.Make( 60, 220, 215 ) );
        lv.AddEvent(lv6e42);

        DrawingEvent lv6e43 = new DrawingEvent(543, R.drawable.lv6e43, 0, time_sec, min_percent, ColorConv.Make( 68, 220, 60 ));
        lv.AddEvent(lv6e43);

        DrawingEvent lv6e44 = new DrawingEvent(544, R.drawable.lv6e44, 0, time_sec, min_percent, ColorConv.Make( 220, 143, 60 ));
        lv.AddEvent(lv6e44);

        // Last event of this level. The next free id in this block is 546, and the block stays
        // clear of other levels up to 599.
        DrawingEvent lv6e45 = new DrawingEvent(545, R.drawable.lv6e45, 0, time_sec, min_percent, ColorConv.Make( 255, 234, 0 ));
        lv.AddEvent(lv6e45);

        // Appended last by FillLevels, so in a full build this level sits at index 5.
        m_Levels.add(lv);
    }

    private void FillAnimalsLevel()
    {
        // Same 60 as the food and figures levels, spread over 26 events with ids 401 to 426.
        final int time_sec = 60;
        // Minimum percent of 0, like the other challenge levels.
        final int min_percent = 0;

        // Uses the level5 resources; the level sits at index 4 of a full build.
        Level lv = new Level(R.string.level5_name, R.drawable.lv5title, LevelType.LEVEL_CHALLENGE);
        // Set before any event is added, as in every challenge builder.
        lv.SetMiddlePercent(35);
        // The colour sequence from here on is the same one used by FillFoodLevel and
        // FillTechnicLevel, starting with (255, 156, 0) twice. Events 401 to 426 match the first
        // 26 food colours in order.
        DrawingEvent lv5e1 = new DrawingEvent(401, R.drawable.lv5e1, 0, time_sec, min_percent, ColorConv.Make( 255, 156, 0));
        lv.AddEvent(lv5e1);

        DrawingEvent lv5e2 = new DrawingEvent(402, R.drawable.lv5e2, 0, time_sec, min_percent,   ColorConv.Make( 255,156,0 ) );
        lv.AddEvent(lv5e2);

        DrawingEvent lv5e3 = new DrawingEvent(403, R.drawable.lv5e3, 0, time_sec, min_percent,  ColorConv.Make( 252, 255, 0 ) );
        lv.AddEvent(lv5e3);

        DrawingEvent lv5e4 = new DrawingEvent(404, R.drawable.lv5e4, 0, time_sec, min_percent,  ColorConv.Make( 255, 96, 0 ) );
        lv.AddEvent(lv5e4);

        DrawingEvent lv5e5 = new DrawingEvent(405, R.drawable.lv5e5, 0, time_sec, min_percent,  ColorConv.Make( 217, 205, 134 ) );
        lv.AddEvent(lv5e5);

        DrawingEvent lv5e6 = new DrawingEvent(406, R.drawable.lv5e6, 0, time_sec, min_percent,  ColorConv.Make( 36, 113, 255 ) );
        lv.AddEvent(lv5e6);

        DrawingEvent lv5e7 = new DrawingEvent(407, R.drawable.lv5e7, 0, time_sec, min_percent,  ColorConv.Make( 221, 96, 21 ) );
        lv.AddEvent(lv5e7);

        DrawingEvent lv5e8 = new DrawingEvent(408, R.drawable.lv5e8, 0, time_sec, min_percent,  ColorConv.Make( 254, 0, 0 ) );
        lv.AddEvent(lv5e8);

        DrawingEvent lv5e9 = new DrawingEvent(409, R.drawable.lv5e9, 0, time_sec, min_percent,  ColorConv.Make( 0, 254, 173 ) );
        lv.AddEvent(lv5e9);

        // Same colour as event 409; pairs like this recur across the repeated sequence.
        DrawingEvent lv5e10 = new DrawingEvent(410, R.drawable.lv5e10, 0, time_sec, min_percent,  ColorConv.Make(  0, 254, 173 )  );
        lv.AddEvent(lv5e10);

        DrawingEvent lv5e11 = new DrawingEvent(411, R.drawable.lv5e11, 0, time_sec, min_percent,  ColorConv.Make(  136, 109, 1 )  );
        lv.AddEvent(lv5e11);

        DrawingEvent lv5e12 = new DrawingEvent(412, R.drawable.lv5e12, 0, time_sec, min_percent,  ColorConv.Make( 87, 8, 232 ) );
        lv.AddEvent(lv5e12);

        DrawingEvent lv5e13 = new DrawingEvent(413, R.drawable.lv5e13, 0, time_sec, min_percent,  ColorConv.Make( 255, 198, 0 ) );
        lv.AddEvent(lv5e13);

        DrawingEvent lv5e14 = new DrawingEvent(414, R.drawable.lv5e14, 0, time_sec, min_percent, ColorConv.Make( 255, 144, 0 ));
        lv.AddEvent(lv5e14);

        DrawingEvent lv5e15 = new DrawingEvent(415, R.drawable.lv5e15, 0, time_sec, min_percent, ColorConv.Make( 237, 110, 227 ));
        lv.AddEvent(lv5e15);

        DrawingEvent lv5e16 = new DrawingEvent(416, R.drawable.lv5e16, 0, time_sec, min_percent, ColorConv.Make( 245, 0, 0) );
        lv.AddEvent(lv5e16);

        DrawingEvent lv5e17 = new DrawingEvent(417, R.drawable.lv5e17, 0, time_sec, min_percent, ColorConv.Make( 160, 0, 0 ));
        lv.AddEvent(lv5e17);

        DrawingEvent lv5e18 = new DrawingEvent(418, R.drawable.lv5e18, 0, time_sec, min_percent, ColorConv.Make( 23, 237, 239 ) );
        lv.AddEvent(lv5e18);

        DrawingEvent lv5e19 = new DrawingEvent(419, R.drawable.lv5e19, 0, time_sec, min_percent, ColorConv.Make( 7, 10, 131 ));
        lv.AddEvent(lv5e19);

        DrawingEvent lv5e20 = new DrawingEvent(420, R.drawable.lv5e20, 0, time_sec, min_percent, ColorConv.Make( 7, 10, 131 ));
        lv.AddEvent(lv5e20);

        DrawingEvent lv5e21 = new DrawingEvent(421, R.drawable.lv5e21, 0, time_sec, min_percent, ColorConv.Make( 131, 68, 7 ));
        lv.AddEvent(lv5e21);

        DrawingEvent lv5e22 = new DrawingEvent(422, R.drawable.lv5e22, 0, time_sec, min_percent, ColorConv.Make( 255, 246, 0) );
        lv.AddEvent(lv5e22);

        DrawingEvent lv5e23 = new DrawingEvent(423, R.drawable.lv5e23, 0, time_sec, min_percent, ColorConv.Make( 0, 96, 255 ));
        lv.AddEvent(lv5e23);

        DrawingEvent lv5e24 = new DrawingEvent(424, R.drawable.lv5e24, 0, time_sec, min_percent, ColorConv.Make( 132, 0, 255 ) );
        lv.AddEvent(lv5e24);

        // Event 425 pairs with lv5e25, following the pattern id minus 400.
        DrawingEvent lv5e25 = new DrawingEvent(425, R.drawable.lv5e25, 0, time_sec, min_percent, ColorConv.Make( 0, 216, 255 ) );
        lv.AddEvent(lv5e25);

        DrawingEvent lv5e26 = new DrawingEvent(426, R.drawable.lv5e26, 0, time_sec, min_percent, ColorConv.Make( 255, 246, 0 ));
        lv.AddEvent(lv5e26);

        // Appended after the technic level, so it lands at index 4 when the full set is built.
        m_Levels.add(lv);

    }

    private void FillTechnicLevel()
    {
        // 80 is given to all 23 events here; it is the only challenge time other than 60 and the
        // item level's 40.
        final int time_sec = 80;
        // Minimum percent 0, as in every challenge builder.
        final int min_percent = 0;

        // Uses the level4 resources; the level sits at index 3 of a full build.
        Level lv = new Level(R.string.level4_name, R.drawable.lv4title, LevelType.LEVEL_CHALLENGE);
        lv.SetMiddlePercent(35);
        // Ids 301 to 323 pair with drawables lv4e1 to lv4e23, and the colours match the first 23
        // of the food level in order.
        DrawingEvent lv4e1 = new DrawingEvent(301, R.drawable.lv4e1, 0, time_sec, min_percent, ColorConv.Make( 255, 156, 0));
        lv.AddEvent(lv4e1);

        DrawingEvent lv4e2 = new DrawingEvent(302, R.drawable.lv4e2, 0, time_sec, min_percent,   ColorConv.Make( 255,156,0 ) );
        lv.AddEvent(lv4e2);

        DrawingEvent lv4e3 = new DrawingEvent(303, R.drawable.lv4e3, 0, time_sec, min_percent,  ColorConv.Make( 252, 255, 0 ) );
        lv.AddEvent(lv4e3);

        DrawingEvent lv4e4 = new DrawingEvent(304, R.drawable.lv4e4, 0, time_sec, min_percent,  ColorConv.Make( 255, 96, 0 ) );
        lv.AddEvent(lv4e4);

        DrawingEvent lv4e5 = new DrawingEvent(305, R.drawable.lv4e5, 0, time_sec, min_percent,  ColorConv.Make( 217, 205, 134 ) );
        lv.AddEvent(lv4e5);

        DrawingEvent lv4e6 = new DrawingEvent(306, R.drawable.lv4e6, 0, time_sec, min_percent,  ColorConv.Make( 36, 113, 255 ) );
        lv.AddEvent(lv4e6);

        DrawingEvent lv4e7 = new DrawingEvent(307, R.drawable.lv4e7, 0, time_sec, min_percent,  ColorConv.Make( 221, 96, 21 ) );
        lv.AddEvent(lv4e7);

        DrawingEvent lv4e8 = new DrawingEvent(308, R.drawable.lv4e8, 0, time_sec, min_percent,  ColorConv.Make( 254, 0, 0 ) );
        lv.AddEvent(lv4e8);

        DrawingEvent lv4e9 = new DrawingEvent(309, R.drawable.lv4e9, 0, time_sec, min_percent,  ColorConv.Make( 0, 254, 173 ) );
        lv.AddEvent(lv4e9);

        DrawingEvent lv4e10 = new DrawingEvent(310, R.drawable.lv4e10, 0, time_sec, min_percent,  ColorConv.Make(  0, 254, 173 )  );
        lv.AddEvent(lv4e10);

        DrawingEvent lv4e11 = new DrawingEvent(311, R.drawable.lv4e11, 0, time_sec, min_percent,  ColorConv.Make(  136, 109, 1 )  );
        lv.AddEvent(lv4e11);

        DrawingEvent lv4e12 = new DrawingEvent(312, R.drawable.lv4e12, 0, time_sec, min_percent,  ColorConv.Make( 87, 8, 232 ) );
        lv.AddEvent(lv4e12);

        DrawingEvent lv4e13 = new DrawingEvent(313, R.drawable.lv4e13, 0, time_sec, min_percent,  ColorConv.Make( 255, 198, 0 ) );
        lv.AddEvent(lv4e13);

        DrawingEvent lv4e14 = new DrawingEvent(314, R.drawable.lv4e14, 0, time_sec, min_percent, ColorConv.Make( 255, 144, 0 ));
        lv.AddEvent(lv4e14);

        DrawingEvent lv4e15 = new DrawingEvent(315, R.drawable.lv4e15, 0, time_sec, min_percent, ColorConv.Make( 237, 110, 227 ));
        lv.AddEvent(lv4e15);

        DrawingEvent lv4e16 = new DrawingEvent(316, R.drawable.lv4e16, 0, time_sec, min_percent, ColorConv.Make( 245, 0, 0) );
        lv.AddEvent(lv4e16);

        DrawingEvent lv4e17 = new DrawingEvent(317, R.drawable.lv4e17, 0, time_sec, min_percent, ColorConv.Make( 160, 0, 0 ));
        lv.AddEvent(lv4e17);

        DrawingEvent lv4e18 = new DrawingEvent(318, R.drawable.lv4e18, 0, time_sec, min_percent, ColorConv.Make( 23, 237, 239 ) );
        lv.AddEvent(lv4e18);

        DrawingEvent lv4e19 = new DrawingEvent(319, R.drawable.lv4e19, 0, time_sec, min_percent, ColorConv.Make( 7, 10, 131 ));
        lv.AddEvent(lv4e19);

        DrawingEvent lv4e20 = new DrawingEvent(320, R.drawable.lv4e20, 0, time_sec, min_percent, ColorConv.Make( 7, 10, 131 ));
        lv.AddEvent(lv4e20);

        DrawingEvent lv4e21 = new DrawingEvent(321, R.drawable.lv4e21, 0, time_sec, min_percent, ColorConv.Make( 131, 68, 7 ));
        lv.AddEvent(lv4e21);

        DrawingEvent lv4e22 = new DrawingEvent(322, R.drawable.lv4e22, 0, time_sec, min_percent, ColorConv.Make( 255, 246, 0) );
        lv.AddEvent(lv4e22);

        // Last event of this level. Ids 324 to 399 remain free within this block.
        DrawingEvent lv4e23 = new DrawingEvent(323, R.drawable.lv4e23, 0, time_sec, min_percent, ColorConv.Make( 0, 96, 255 ));
        lv.AddEvent(lv4e23);

        // Appended after the food level, at index 3 of a full build.
        m_Levels.add(lv);
    }

    private void FillFoodLevel()
    {
        // 60 per event for the 35 events with ids 201 to 235.
        final int time_sec = 60;
        // Minimum percent 0, as in every challenge builder.
        final int min_percent = 0;

        // Uses the level3 resources; this is the first level behind the free-version flag, at
        // index 2.
        Level lv = new Level(R.string.level3_name, R.drawable.lv3title, LevelType.LEVEL_CHALLENGE);
        lv.SetMiddlePercent(35);
        // The colour list opens with the (255, 156, 0) pair that the technic and animals levels
        // repeat. From event 206 onward it matches the item level's colours at the same positions,
        // e.g. 232 and 132 both use (255, 138, 0).
        DrawingEvent lv3e1 = new DrawingEvent(201, R.drawable.lv3e1, 0, time_sec, min_percent, ColorConv.Make( 255, 156, 0));
        lv.AddEvent(lv3e1);

        DrawingEvent lv3e2 = new DrawingEvent(202, R.drawable.lv3e2, 0, time_sec, min_percent,   ColorConv.Make( 255,156,0 ) );
        lv.AddEvent(lv3e2);

        DrawingEvent lv3e3 = new DrawingEvent(203, R.drawable.lv3e3, 0, time_sec, min_percent,  ColorConv.Make( 252, 255, 0 ) );
        lv.AddEvent(lv3e3);

        DrawingEvent lv3e4 = new DrawingEvent(204, R.drawable.lv3e4, 0, time_sec, min_percent,  ColorConv.Make( 255, 96, 0 ) );
        lv.AddEvent(lv3e4);

        DrawingEvent lv3e5 = new DrawingEvent(205, R.drawable.lv3e5, 0, time_sec, min_percent,  ColorConv.Make( 217, 205, 134 ) );
        lv.AddEvent(lv3e5);

        DrawingEvent lv3e6 = new DrawingEvent(206, R.drawable.lv3e6, 0, time_sec, min_percent,  ColorConv.Make( 36, 113, 255 ) );
        lv.AddEvent(lv3e6);

        DrawingEvent lv3e7 = new DrawingEvent(207, R.drawable.lv3e7, 0, time_sec, min_percent,  ColorConv.Make( 221, 96, 21 ) );
        lv.AddEvent(lv3e7);

        DrawingEvent lv3e8 = new DrawingEvent(208, R.drawable.lv3e8, 0, time_sec, min_percent,  ColorConv.Make( 254, 0, 0 ) );
        lv.AddEvent(lv3e8);

        DrawingEvent lv3e9 = new DrawingEvent(209, R.drawable.lv3e9, 0, time_sec, min_percent,  ColorConv.Make( 0, 254, 173 ) );
        lv.AddEvent(lv3e9);

        DrawingEvent lv3e10 = new DrawingEvent(210, R.drawable.lv3e10, 0, time_sec, min_percent,  ColorConv.Make(  0, 254, 173 )  );
        lv.AddEvent(lv3e10);

        DrawingEvent lv3e11 = new DrawingEvent(211, R.drawable.lv3e11, 0, time_sec, min_percent,  ColorConv.Make(  136, 109, 1 )  );
        lv.AddEvent(lv3e11);

        DrawingEvent lv3e12 = new DrawingEvent(212, R.drawable.lv3e12, 0, time_sec, min_percent,  ColorConv.Make( 87, 8, 232 ) );
        lv.AddEvent(lv3e12);

        DrawingEvent lv3e13 = new DrawingEvent(213, R.drawable.lv3e13, 0, time_sec, min_percent,  ColorConv.Make( 255, 198, 0 ) );
        lv.AddEvent(lv3e13);

        DrawingEvent lv3e14 = new DrawingEvent(214, R.drawable.lv3e14, 0, time_sec, min_percent, ColorConv.Make( 255, 144, 0 ));
        lv.AddEvent(lv3e14);

        DrawingEvent lv3e15 = new DrawingEvent(215, R.drawable.lv3e15, 0, time_sec, min_percent, ColorConv.Make( 237, 110, 227 ));
        lv.AddEvent(lv3e15);

        DrawingEvent lv3e16 = new DrawingEvent(216, R.drawable.lv3e16, 0, time_sec, min_percent, ColorConv.Make( 245, 0, 0) );
        lv.AddEvent(lv3e16);

        DrawingEvent lv3e17 = new DrawingEvent(217, R.drawable.lv3e17, 0, time_sec, min_percent, ColorConv.Make( 160, 0, 0 ));
        lv.AddEvent(lv3e17);

        DrawingEvent lv3e18 = new DrawingEvent(218, R.drawable.lv3e18, 0, time_sec, min_percent, ColorConv.Make( 23, 237, 239 ) );
        lv.AddEvent(lv3e18);

        DrawingEvent lv3e19 = new DrawingEvent(219, R.drawable.lv3e19, 0, time_sec, min_percent, ColorConv.Make( 7, 10, 131 ));
        lv.AddEvent(lv3e19);

        DrawingEvent lv3e20 = new DrawingEvent(220, R.drawable.lv3e20, 0, time_sec, min_percent, ColorConv.Make( 7, 10, 131 ));
        lv.AddEvent(lv3e20);

        DrawingEvent lv3e21 = new DrawingEvent(221, R.drawable.lv3e21, 0, time_sec, min_percent, ColorConv.Make( 131, 68, 7 ));
        lv.AddEvent(lv3e21);

        DrawingEvent lv3e22 = new DrawingEvent(222, R.drawable.lv3e22, 0, time_sec, min_percent, ColorConv.Make( 255, 246, 0) );
        lv.AddEvent(lv3e22);

        DrawingEvent lv3e23 = new DrawingEvent(223, R.drawable.lv3e23, 0, time_sec, min_percent, ColorConv.Make( 0, 96, 255 ));
        lv.AddEvent(lv3e23);

        DrawingEvent lv3e24 = new DrawingEvent(224, R.drawable.lv3e24, 0, time_sec, min_percent, ColorConv.Make( 132, 0, 255 ) );
        lv.AddEvent(lv3e24);

        DrawingEvent lv3e25 = new DrawingEvent(225, R.drawable.lv3e25, 0, time_sec, min_percent, ColorConv.Make( 0, 216, 255 ) );
        lv.AddEvent(lv3e25);

        DrawingEvent lv3e26 = new DrawingEvent(226, R.drawable.lv3e26, 0, time_sec, min_percent, ColorConv.Make( 255, 246, 0 ));
        lv.AddEvent(lv3e26);

        DrawingEvent lv3e27 = new DrawingEvent(227, R.drawable.lv3e27, 0, time_sec, min_percent, ColorConv.Make( 255, 150, 0 )  );
        lv.AddEvent(lv3e27);

        DrawingEvent lv3e28 = new DrawingEvent(228, R.drawable.lv3e28, 0, time_sec, min_percent, ColorConv.Make( 168, 255, 0 ));
        lv.AddEvent(lv3e28);

        DrawingEvent lv3e29 = new DrawingEvent(229, R.drawable.lv3e29, 0, time_sec, min_percent, ColorConv.Make( 2, 170, 117 )  );
        lv.AddEvent(lv3e29);

        DrawingEvent lv3e30 = new DrawingEvent(230, R.drawable.lv3e30, 0, time_sec, min_percent, ColorConv.Make( 128, 2, 170 ));
        lv.AddEvent(lv3e30);

        DrawingEvent lv3e31 = new DrawingEvent(231, R.drawable.lv3e31, 0, time_sec, min_percent, ColorConv.Make( 2, 125, 170 )  );
        lv.AddEvent(lv3e31);

        DrawingEvent lv3e32 = new DrawingEvent(232, R.drawable.lv3e32, 0, time_sec, min_percent, ColorConv.Make( 255, 138, 0 ));
        lv.AddEvent(lv3e32);

        DrawingEvent lv3e33 = new DrawingEvent(233, R.drawable.lv3e33, 0, time_sec, min_percent, ColorConv.Make( 216, 255, 0 )  );
        lv.AddEvent(lv3e33);

        DrawingEvent lv3e34 = new DrawingEvent(234, R.drawable.lv3e34, 0, time_sec, min_percent, ColorConv.Make( 0, 162, 197 ));
        lv.AddEvent(lv3e34);

        // Last event of this level. Ids 236 to 299 remain free within this block.
        DrawingEvent lv3e35 = new DrawingEvent(235, R.drawable.lv3e35, 0, time_sec, min_percent, ColorConv.Make( 54, 0, 191 )  );
        lv.AddEvent(lv3e35);

        // Appended as the third level, at index 2 of a full build.
        m_Levels.add(lv);
    }

    private void FillSimpleItemLevel()
    {
        // 40 is the shortest time of any challenge level. It applies to all 65 events here, the
        // largest count of any level.
        final int time_sec = 40;
        // Minimum percent 0, as in every challenge builder.
        final int min_percent = 0;

        // Uses the level2 resources; this level is present in every variant, at index 1.
        Level lv = new Level(R.string.level2_name, R.drawable.lv2title, LevelType.LEVEL_CHALLENGE);
        // Same 35 as the other challenge levels.
        lv.SetMiddlePercent(35);
        // Drawables for events 1 to 9 carry a leading zero (lv2e01 to lv2e09), unlike the lv6e1
        // style of other levels. The R constants are resolved at compile time, so a mistyped name
        // fails the build rather than loading another picture.
        DrawingEvent lv2e1 = new DrawingEvent(101, R.drawable.lv2e01, 0, time_sec, min_percent,   ColorConv.Make(0,216,255));
        lv.AddEvent(lv2e1);

        DrawingEvent lv2e2 = new DrawingEvent(102, R.drawable.lv2e02, 0, time_sec, min_percent,  ColorConv.Make(0,168,255) );
        lv.AddEvent(lv2e2);

        DrawingEvent lv2e3 = new DrawingEvent(103, R.drawable.lv2e03, 0, time_sec, min_percent,  ColorConv.Make(0,168,255) );
        lv.AddEvent(lv2e3);

        DrawingEvent lv2e4 = new DrawingEvent(104, R.drawable.lv2e04, 0, time_sec, min_percent,  ColorConv.Make( 0, 255, 30 ) );
        lv.AddEvent(lv2e4);

        DrawingEvent lv2e5 = new DrawingEvent(105, R.drawable.lv2e05, 0, time_sec, min_percent,  ColorConv.Make( 35, 82, 33 ) );
        lv.AddEvent(lv2e5);

        DrawingEvent lv2e6 = new DrawingEvent(106, R.drawable.lv2e06, 0, time_sec, min_percent,  ColorConv.Make( 36, 113, 255 ) );
        lv.AddEvent(lv2e6);

        DrawingEvent lv2e7 = new DrawingEvent(107, R.drawable.lv2e07, 0, time_sec, min_percent,  ColorConv.Make( 221, 96, 21 ) );
        lv.AddEvent(lv2e7);

        DrawingEvent lv2e8 = new DrawingEvent(108, R.drawable.lv2e08, 0, time_sec, min_percent,  ColorConv.Make( 254, 0, 0 ) );
        lv.AddEvent(lv2e8);

        DrawingEvent lv2e9 = new DrawingEvent(109, R.drawable.lv2e09, 0, time_sec, min_percent,  ColorConv.Make( 0, 254, 173 ) );
        lv.AddEvent(lv2e9);

        DrawingEvent lv2e10 = new DrawingEvent(110, R.drawable.lv2e10, 0, time_sec, min_percent,  ColorConv.Make(  0, 254, 173 )  );
        lv.AddEvent(lv2e10);

        DrawingEvent lv2e11 = new DrawingEvent(111, R.drawable.lv2e11, 0, time_sec, min_percent,  ColorConv.Make(  136, 109, 1 )  );
        lv.AddEvent(lv2e11);

        DrawingEvent lv2e12 = new DrawingEvent(112, R.drawable.lv2e12, 0, time_sec, min_percent,  ColorConv.Make( 87, 8, 232 ) );
        lv.AddEvent(lv2e12);

        DrawingEvent lv2e13 = new DrawingEvent(113, R.drawable.lv2e13, 0, time_sec, min_percent,  ColorConv.Make( 255, 198, 0 ) );
        lv.AddEvent(lv2e13);

        DrawingEvent lv2e14 = new DrawingEvent(114, R.drawable.lv2e14, 0, time_sec, min_percent, ColorConv.Make( 255, 144, 0 ));
        lv.AddEvent(lv2e14);

        DrawingEvent lv2e15 = new DrawingEvent(115, R.drawable.lv2e15, 0, time_sec, min_percent, ColorConv.Make( 237, 110, 227 ));
        lv.AddEvent(lv2e15);

        DrawingEvent lv2e16 = new DrawingEvent(116, R.drawable.lv2e16, 0, time_sec, min_percent, ColorConv.Make( 245, 0, 0) );
        lv.AddEvent(lv2e16);

        DrawingEvent lv2e17 = new DrawingEvent(117, R.drawable.lv2e17, 0, time_sec, min_percent, ColorConv.Make( 160, 0, 0 ));
        lv.AddEvent(lv2e17);

        DrawingEvent lv2e18 = new DrawingEvent(118, R.drawable.lv2e18, 0, time_sec, min_percent, ColorConv.Make( 23, 237, 239 ) );
        lv.AddEvent(lv2e18);

        DrawingEvent lv2e19 = new DrawingEvent(119, R.drawable.lv2e19, 0, time_sec, min_percent, ColorConv.Make( 7, 10, 131 ));
        lv.AddEvent(lv2e19);

        DrawingEvent lv2e20 = new DrawingEvent(120, R.drawable.lv2e20, 0, time_sec, min_percent, ColorConv.Make( 7, 10, 131 ));
        lv.AddEvent(lv2e20);

        DrawingEvent lv2e21 = new DrawingEvent(121, R.drawable.lv2e21, 0, time_sec, min_percent, ColorConv.Make( 131, 68, 7 ));
        lv.AddEvent(lv2e21);

        DrawingEvent lv2e22 = new DrawingEvent(122, R.drawable.lv2e22, 0, time_sec, min_percent, ColorConv.Make( 255, 246, 0) );
        lv.AddEvent(lv2e22);

        DrawingEvent lv2e23 = new DrawingEvent(123, R.drawable.lv2e23, 0, time_sec, min_percent, ColorConv.Make( 0, 96, 255 ));
        lv.AddEvent(lv2e23);

        DrawingEvent lv2e24 = new DrawingEvent(124, R.drawable.lv2e24, 0, time_sec, min_percent, ColorConv.Make( 132, 0, 255 ) );
        lv.AddEvent(lv2e24);

        DrawingEvent lv2e25 = new DrawingEvent(125, R.drawable.lv2e25, 0, time_sec, min_percent, ColorConv.Make( 0, 216, 255 ) );
        lv.AddEvent(lv2e25);

        DrawingEvent lv2e26 = new DrawingEvent(126, R.drawable.lv2e26, 0, time_sec, min_percent, ColorConv.Make( 255, 246, 0 ));
        lv.AddEvent(lv2e26);

        DrawingEvent lv2e27 = new DrawingEvent(127, R.drawable.lv2e27, 0, time_sec, min_percent, ColorConv.Make( 255, 150, 0 )  );
        lv.AddEvent(lv2e27);

        DrawingEvent lv2e28 = new DrawingEvent(128, R.drawable.lv2e28, 0, time_sec, min_percent, ColorConv.Make( 168, 255, 0 ));
        lv.AddEvent(lv2e28);

        DrawingEvent lv2e29 = new DrawingEvent(129, R.drawable.lv2e29, 0, time_sec, min_percent, ColorConv.Make( 2, 170, 117 )  );
        lv.AddEvent(lv2e29);

        DrawingEvent lv2e30 = new DrawingEvent(130, R.drawable.lv2e30, 0, time_sec, min_percent, ColorConv.Make( 128, 2, 170 ));
        lv.AddEvent(lv2e30);

        DrawingEvent lv2e31 = new DrawingEvent(131, R.drawable.lv2e31, 0, time_sec, min_percent, ColorConv.Make( 2, 125, 170 )  );
        lv.AddEvent(lv2e31);

        DrawingEvent lv2e32 = new DrawingEvent(132, R.drawable.lv2e32, 0, time_sec, min_percent, ColorConv.Make( 255, 138, 0 ));
        lv.AddEvent(lv2e32);

        DrawingEvent lv2e33 = new DrawingEvent(133, R.drawable.lv2e33, 0, time_sec, min_percent, ColorConv.Make( 216, 255, 0 )  );
        lv.AddEvent(lv2e33);

        DrawingEvent lv2e34 = new DrawingEvent(134, R.drawable.lv2e34, 0, time_sec, min_percent, ColorConv.Make( 0, 162, 197 ));
        lv.AddEvent(lv2e34);

        DrawingEvent lv2e35 = new DrawingEvent(135, R.drawable.lv2e35, 0, time_sec, min_percent, ColorConv.Make( 54, 0, 191 )  );
        lv.AddEvent(lv2e35);

        DrawingEvent lv2e36 = new DrawingEvent(136, R.drawable.lv2e36, 0, time_sec, min_percent, ColorConv.Make( 177, 233, 5 ));
            lv.AddEvent(lv2e36);

        DrawingEvent lv2e37 = new DrawingEvent(137, R.drawable.lv2e37, 0, time_sec, min_percent, ColorConv.Make( 177, 233, 5 ) );
        lv.AddEvent(lv2e37);

        DrawingEvent lv2e38 = new DrawingEvent(138, R.drawable.lv2e38, 0, time_sec, min_percent, ColorConv.Make( 233, 5, 139 ));
        lv.AddEvent(lv2e38);

        DrawingEvent lv2e39 = new DrawingEvent(139, R.drawable.lv2e39, 0, time_sec, min_percent, ColorConv.Make( 233, 198, 5 )  );
        lv.AddEvent(lv2e39);

        DrawingEvent lv2e40 = new DrawingEvent(140, R.drawable.lv2e40, 0, time_sec, min_percent, ColorConv.Make( 193, 5, 233 ) );
        lv.AddEvent(lv2e40);

        DrawingEvent lv2e41 = new DrawingEvent(141, R.drawable.lv2e41, 0, time_sec, min_percent, ColorConv.Make( 233, 5, 27 )  );
        lv.AddEvent(lv2e41);

        DrawingEvent lv2e42 = new DrawingEvent(142, R.drawable.lv2e42, 0, time_sec, min_percent, ColorConv.Make( 60, 220, 215 ) );
        lv.AddEvent(lv2e42);

        DrawingEvent lv2e43 = new DrawingEvent(143, R.drawable.lv2e43, 0, time_sec, min_percent, ColorConv.Make( 68, 220, 60 ));
        lv.AddEvent(lv2e43);

        DrawingEvent lv2e44 = new DrawingEvent(144, R.drawable.lv2e44, 0, time_sec, min_percent, ColorConv.Make( 220, 143, 60 ));
        lv.AddEvent(lv2e44);

        DrawingEvent lv2e45 = new DrawingEvent(145, R.drawable.lv2e45, 0, time_sec, min_percent, ColorConv.Make( 255, 234, 0 ));
        lv.AddEvent(lv2e45);

        // Events 146 to 165 use colours not found in any other level. Events 101 to 145 repeat the
        // figures level's colours in order.
        DrawingEvent lv2e46 = new DrawingEvent(146, R.drawable.lv2e46, 0, time_sec, min_percent,  ColorConv.Make(19, 71, 130));
        lv.AddEvent(lv2e46);

        DrawingEvent lv2e47 = new DrawingEvent(147, R.drawable.lv2e47, 0, time_sec, min_percent,  ColorConv.Make(50, 19, 130) );
        lv.AddEvent(lv2e47);

        DrawingEvent lv2e48 = new DrawingEvent(148, R.drawable.lv2e48, 0, time_sec, min_percent,  ColorConv.Make(255, 95, 133) );
        lv.AddEvent(lv2e48);

        DrawingEvent lv2e49 = new DrawingEvent(149, R.drawable.lv2e49, 0, time_sec, min_percent,  ColorConv.Make( 2, 87, 32 ) );
        lv.AddEvent(lv2e49);

        DrawingEvent lv2e50 = new DrawingEvent(150, R.drawable.lv2e50, 0, time_sec, min_percent,  ColorConv.Make( 187, 10, 152 ) );
        lv.AddEvent(lv2e50);

        DrawingEvent lv2e51 = new DrawingEvent(151, R.drawable.lv2e51, 0, time_sec, min_percent,  ColorConv.Make( 255, 0, 0 ) );
        lv.AddEvent(lv2e51);

        DrawingEvent lv2e52 = new DrawingEvent(152, R.drawable.lv2e52, 0, time_sec, min_percent,  ColorConv.Make( 55, 122, 70 ) );
        lv.AddEvent(lv2e52);

        DrawingEvent lv2e53 = new DrawingEvent(153, R.drawable.lv2e53, 0, time_sec, min_percent,  ColorConv.Make( 0, 94, 223 ) );
        lv.AddEvent(lv2e53);

        DrawingEvent lv2e54 = new DrawingEvent(154, R.drawable.lv2e54, 0, time_sec, min_percent,  ColorConv.Make( 223, 0, 84 ) );
        lv.AddEvent(lv2e54);

        DrawingEvent lv2e55 = new DrawingEvent(155, R.drawable.lv2e55, 0, time_sec, min_percent,  ColorConv.Make( 15, 105, 0 ) );
        lv.AddEvent(lv2e55);

        // Events 156 and 157 share (255, 180, 0), and 162 and 163 share (45, 40, 158).
        DrawingEvent lv2e56 = new DrawingEvent(156, R.drawable.lv2e56, 0, time_sec, min_percent,  ColorConv.Make( 255, 180, 0 ) );
        lv.AddEvent(lv2e56);

        DrawingEvent lv2e57 = new DrawingEvent(157, R.drawable.lv2e57, 0, time_sec, min_percent,  ColorConv.Make( 255, 180, 0 ) );
        lv.AddEvent(lv2e57);

        DrawingEvent lv2e58 = new DrawingEvent(158, R.drawable.lv2e58, 0, time_sec, min_percent,  ColorConv.Make( 255, 0, 0 ) );
        lv.AddEvent(lv2e58);

        DrawingEvent lv2e59 = new DrawingEvent(159, R.drawable.lv2e59, 0, time_sec, min_percent,  ColorConv.Make( 99, 65, 225 ) );
        lv.AddEvent(lv2e59);

        DrawingEvent lv2e60 = new DrawingEvent(160, R.drawable.lv2e60, 0, time_sec, min_percent,  ColorConv.Make( 109, 72, 248 ) );
        lv.AddEvent(lv2e60);

        DrawingEvent lv2e61 = new DrawingEvent(161, R.drawable.lv2e61, 0, time_sec, min_percent,  ColorConv.Make( 181, 246, 41 ) );
        lv.AddEvent(lv2e61);

        DrawingEvent lv2e62 = new DrawingEvent(162, R.drawable.lv2e62, 0, time_sec, min_percent,  ColorConv.Make( 45, 40, 158 ) );
        lv.AddEvent(lv2e62);

        DrawingEvent lv2e63 = new DrawingEvent(163, R.drawable.lv2e63, 0, time_sec, min_percent,  ColorConv.Make( 45, 40, 158 ) );
        lv.AddEvent(lv2e63);

        DrawingEvent lv2e64 = new DrawingEvent(164, R.drawable.lv2e64, 0, time_sec, min_percent,  ColorConv.Make( 255, 255, 0 ) );
        lv.AddEvent(lv2e64);

        // Highest id in this block is 165, which leaves ids 166 to 200 (35 values) free before
        // reaching 201, the food level's first id.
        DrawingEvent lv2e65 = new DrawingEvent(165, R.drawable.lv2e65, 0, time_sec, min_percent,  ColorConv.Make( 229, 133, 69 ) );
        lv.AddEvent(lv2e65);

        // Appended second by FillLevels, so this level is index 1 in every build.
        m_Levels.add(lv);
    }

    private void FillTutorialLevel()
    {
        // This is the only level of type LEVEL_PRACTICE, where every other level is
        // LEVEL_CHALLENGE. It is also the only level that never calls SetMiddlePercent, so it keeps
        // whatever Level starts with.
        Level lv = new Level(R.string.level1_name, R.drawable.lv1title, LevelType.LEVEL_PRACTICE);

        // Ids 0 to 6 sit below every challenge block. The fourth and fifth arguments here are 0
        // and 40, where challenge events pass their time and a minimum percent of 0.
        DrawingEvent lv1e1 = new DrawingEvent(0, R.drawable.lv1e1, 0, 0, 40,  ColorConv.Make(64,22,220 ));
        // Only tutorial events call SetStringsId. Each call passes four string resources named
        // start, normal, good and bad for that event, so a new tutorial event needs all four
        // defined.
        lv1e1.SetStringsId(R.string.l1e1_start, R.string.l1e1_normal, R.string.l1e1_good, R.string.l1e1_bad);
        lv.AddEvent(lv1e1);

        // Ids here run 0 to 6 and equal the drawable number minus one, e.g. id 1 pairs with lv1e2.
        DrawingEvent lv1e2 = new DrawingEvent(1, R.drawable.lv1e2,0, 0, 40,  ColorConv.Make(153,37,226) );
        lv1e2.SetStringsId(R.string.l1e2_start, R.string.l1e2_normal, R.string.l1e2_good, R.string.l1e2_bad);
        lv.AddEvent(lv1e2);

        DrawingEvent lv1e3 = new DrawingEvent(2,R.drawable.lv1e3, 0, 0, 40,  ColorConv.Make(238,14,61) );
        lv1e3.SetStringsId(R.string.l1e3_start, R.string.l1e3_normal, R.string.l1e3_good, R.string.l1e3_bad);
        lv.AddEvent(lv1e3);

        DrawingEvent lv1e4 = new DrawingEvent(3, R.drawable.lv1e4,0, 0, 40,  ColorConv.Make(12,118,47 ));
        lv1e4.SetStringsId(R.string.l1e4_start, R.string.l1e4_normal, R.string.l1e4_good, R.string.l1e4_bad);
        lv.AddEvent(lv1e4);

        DrawingEvent lv1e5 = new DrawingEvent(4, R.drawable.lv1e5, 0, 0, 40,  ColorConv.Make(244, 114, 233));
        lv1e5.SetStringsId(R.string.l1e5_start, R.string.l1e5_normal, R.string.l1e5_good, R.string.l1e5_bad);
        lv.AddEvent(lv1e5);

        DrawingEvent lv1e6 = new DrawingEvent(5, R.drawable.lv1e6,0, 0, 40,  ColorConv.Make(22,220,204));
        lv1e6.SetStringsId(R.string.l1e6_start, R.string.l1e6_normal, R.string.l1e6_good, R.string.l1e6_bad);
        lv.AddEvent(lv1e6);

        // Reuses event 0's colour (64, 22, 220); only the id has to be different.
        DrawingEvent lv1e7 = new DrawingEvent(6, R.drawable.lv1e7,0, 0, 40,  ColorConv.Make(64,22,220 ));
        lv1e7.SetStringsId(R.string.l1e7_start, R.string.l1e7_normal, R.string.l1e7_good, R.string.l1e7_bad);
        lv.AddEvent(lv1e7);

        // Added first by FillLevels, so the tutorial is always index 0.
        m_Levels.add(lv);
    }
}
