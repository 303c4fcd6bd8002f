/*
 * Keeps one shared set of game progress values: counts, purchase flags, a gift timestamp and two
 * indexes. write and read move these fields to and from one private app file in a fixed order, so
 * the two sequences must stay identical. Both open the file through axmmx.context, which is set
 * only when the activity builds its view. Any I/O failure is printed and swallowed.
 */
package com.elsator.axmmx;

import android.content.Context;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Date;

public class Record {
    private static Record instance = new Record();
    private static final String fileName = "com.bisp.shootu.data.dat";

    /**
     * Returns the instance that is created eagerly when the class loads.
     */
    public static Record getInstance() {
        if (instance == null) {
            new Record();
        }

        return instance;
    }

    public final boolean TiaoShi = false;
    public void write() {
        try {
            // Throws, and is caught below, if axmmx.context has not been set yet. MODE_PRIVATE
            // replaces the whole file on every call.
            DataOutputStream out = new DataOutputStream(axmmx.context.openFileOutput(fileName, Context.MODE_PRIVATE));
            // The record is 5 ints (20 bytes), 7 booleans (7 bytes) and 1 long (8 bytes), 35 bytes
            // in all. Reordering these writes without changing read corrupts every field after the
            // change.
            out.writeInt(ragdollCount);
            out.writeBoolean(havePay20);
            out.writeBoolean(havePay50);
            out.writeBoolean(positionFlag);
            out.writeInt(bombCount);
            out.writeInt(canPlayLevel);
            out.writeBoolean(loseOne);
            out.writeLong(daygift);
            out.writeBoolean(buybatman);
            out.writeBoolean(buysuperman);
            out.writeBoolean(buyzombie);
            out.writeInt(headindex);
            out.writeInt(bodyindex);
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int ragdollCount = 10;

    /**
     * If the file does not exist yet, the fields keep their defaults. If the data runs out
     * partway, the fields read so far are updated and the rest keep their current values.
     */
    public void read() {
        try {
            DataInputStream in = new DataInputStream(axmmx.context.openFileInput(fileName));
            ragdollCount = in.readInt();
            havePay20 = in.readBoolean();
            havePay50 = in.readBoolean();
            positionFlag = in.readBoolean();
            bombCount = in.readInt();
            canPlayLevel = in.readInt();
            loseOne = in.readBoolean();
            daygift = in.readLong();
            buybatman = in.readBoolean();
            buysuperman = in.readBoolean();
            buyzombie = in.readBoolean();
            headindex = in.readInt();
            bodyindex = in.readInt();
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A date of 0 counts as never, so the result is false. Otherwise it compares year, month and
     * day in the local time zone. For example, 23:59 yesterday against 00:01 now gives different
     * getDate values, so the result is false.
     */
    public boolean isSameDay(long date)
    {
        boolean sameDay = false;

        if (date != 0)
        {
            Date d1 = new Date(date);

            Date now = new Date();

            sameDay = d1.getYear() == now.getYear()
                    && d1.getMonth() == now.getMonth()
                    && d1.getDate() == now.getDate();
        }

        return sameDay;
    }

    public boolean havePay20 = false;
    public boolean havePay50 = false;
    public boolean positionFlag = false;
    /**
     * Defaults such as these apply whenever no saved file could be read.
     */
    public int bombCount = 5;
    public int canPlayLevel = 0;
    public boolean loseOne = false;
    /**
     * A millisecond timestamp in which 0 means no date, matching the 0 check in isSameDay.
     */
    public long daygift = 0;
    public boolean buybatman = false;
    public boolean buysuperman = false;
    public boolean buyzombie = false;
    public int headindex = 0;
    public  int bodyindex = 0;
}
