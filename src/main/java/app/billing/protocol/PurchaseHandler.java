/*
 * Holds several unrelated callbacks in one class: Play Billing purchase results, sign-in
 * completion, toolbar menu open and close, separated-number and JSON-string appending,
 * text-direction detection, event logging, and a bytecode interpreter. Each role is picked by the
 * constructor used, and the owner field is cast to whatever type that role works on. The
 * interpreter is the largest part. initTable (or the inline copy in runScript) pushes handler
 * values for handles -1 to -82 and then null padding onto the context's ValueStack. The run
 * methods rewind the CodeReader, check the header words in a fixed order and swap in a keyed
 * decoder. They then fetch 8-byte opcodes and apply the matching slot's handler until no frames
 * remain. The ready flag is shared by every role, but each role gives it its own meaning.
 */
package app.billing.protocol;

import dramerex.b5_2;
import dramerex.e4;
import dramerex.fd_2;
import dramerex.g44;
import dramerex.i34;
import dramerex.i9_2;
import dramerex.j34;
import dramerex.ji;
import dramerex.k34;
import dramerex.kl;
import dramerex.ky3;
import dramerex.l44;
import dramerex.m34;
import dramerex.m_2;
import dramerex.n34;
import dramerex.or;
import dramerex.p0_2;
import dramerex.p34;
import dramerex.q0_2;
import dramerex.q34;
import dramerex.r0_2;
import dramerex.re;
import dramerex.sm;
import dramerex.t8_2;
import dramerex.v34;
import dramerex.vj;
import dramerex.wu2;
import dramerex.yq;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.widget.ActionMenuView;
import androidx.lifecycle.b0_2;

import transport.EventTransport;

import tables.TableBuilder;

import com.AlsaTec.speaking.MainActivity;
import com.AlsaTec.speaking.billing.BillingManager;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.internal.play_billing.r_2;
import com.google.android.gms.internal.play_billing.t3_2;
import com.google.android.play.core.hsdp.service.HsdpDeepLinkServiceFactory;

import purchases.DataBuffer;
import purchases.PurchaseRecord;
import purchases.PurchaseResult;

import actionbar.ToolbarMenuHost;

import runtime.ListItem;
import runtime.SeparatedAppender;
import runtime.ValueStack;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

import bytecode.CodeReader;

import menu.MenuCloseCallback;
import menu.MenuModel;

import org.json.JSONArray;
import org.json.JSONObject;

import collections.ConstantMap;
import collections.ConstantSet;

import services.ServiceProvider;

import text.DirectionAlgorithm;
import text.DirectionAlgorithms;

import signin.SignInResultHolder;

import loaders.LoaderOwner;

import telemetry.EventPriority;
import telemetry.LogEvent;

import scheduling.ScheduleCallback;

import json.StringEscapes;

import errors.RangeChecks;

import billingui.PaidVersionTask;
import billingui.UnpaidVersionTask;

/**
 * Each instance serves one role, and owner is cast to that role's type inside every method, so
 * calling a method meant for another role fails with ClassCastException.
 */
public class PurchaseHandler implements MenuCloseCallback, SeparatedAppender, ServiceProvider, b0_2
{
    /**
     * Meaning depends on the role: the interpreter sets it once the handler table is pushed,
     * onMenuClosed uses it to block re-entry, logResult skips logging when it is true,
     * appendSeparated treats it as "first item still pending", and containsRtl returns it when no
     * strong character is found.
     */
    public boolean ready;
    /**
     * Target object of the current role: a g44 interpreter context, BillingManager,
     * SignInResultHolder, StringBuilder, DataBuffer, ToolbarMenuHost, EventTransport, Context or
     * DirectionAlgorithm, depending on the method called.
     */
    public Object owner;
    /**
     * Read only by toString, where the value 9 makes it delegate to the sign-in holder.
     */
    public int kind;

    /**
     * Writes a little-endian header made of a 16-bit value followed by the int 1182321202, which
     * is the identifier value both run methods compare their header word against.
     */
    public static byte[] encodeHeader() {
        short magic;
        ByteBuffer buffer;
        int[] values;
        magic = (short) (t8_2.a(~1529195746 & 0x70a0790 | 0x330b0e, 0x5b25ace2 & 0x27280493 | 0x30f56b4f, 1125361885,
                184839124) ^ 1037127828 % 1034949299);
        values = new int[0];
        int left = values[0];
        int right = values[1];
        int carry = values[2];
        int mask = values[3];
        int bias = values[4];
        int seed1 = values[5];
        int seed2 = values[6];
        int dividend = values[7];
        int divisor = values[8];
        buffer = ByteBuffer.allocate(t8_2.a(right & ~left | carry, left & mask | bias, seed1, seed2) ^ dividend % divisor);
        // The order set here fixes the byte layout of both puts that follow, and array() returns
        // the whole backing array, including any bytes beyond the six written.
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        buffer.putShort(magic);
        buffer.putInt(1182321202);
        
        return buffer.array();
    }

    /**
     * Decides whether text is right-to-left from its first strongly directional character among
     * the first count. R, AL, RLE and RLO give true; L, LRE and LRO give false. If none is found,
     * isReady() gives the answer.
     */
    public boolean containsRtl(CharSequence charSequence, int count) {
        // Bad arguments are reported through RangeChecks.fail; if that call returns, the answer is
        // false.
        if (charSequence == null || count < 0 || charSequence.length() - count < 0) {
            RangeChecks.fail();
            return false;
        }
        DirectionAlgorithm algorithm = (DirectionAlgorithm) owner;
        // With no algorithm there is nothing to scan, so the fallback flag decides.
        if (algorithm == null) {
            return isReady();
        }
        algorithm.getClass();
        // 2: no strong character yet, 1: left-to-right, 0: right-to-left
        int state = 2;
        // The loop stops as soon as state leaves 2. For example, "abc" stops at index 0 because
        // 'a' is L, so state is 1 and the method returns false. Digits and spaces leave state at 2
        // and scanning continues.
        for (int index = 0; index < count && state == 2; index++) {
            int directionality = Character.getDirectionality(charSequence.charAt(index));
            PurchaseHandler defaultAlgorithm = DirectionAlgorithms.defaultAlgorithm;
            if (directionality != 0) {
                if (directionality == 1 || directionality == 2) {
                    state = 0;
                } else if (directionality == 14 || directionality == 15) {
                    state = 1;
                } else if (directionality == 16 || directionality == 17) {
                    state = 0;
                } else {
                    state = 2;
                }
            } else {
                state = 1;
            }
        }
        // State 2 here means count characters held no strong direction, and the constructor's
        // fallback flag is returned.
        if (state != 0) {
            if (state != 1) {
                return isReady();
            }
            return false;
        }
        return true;
    }
    
    /**
     * Builds a fresh interpreter context. It wraps a ValueStack and a CodeReader over p34.b in a
     * g44, and stores an r0_2(13) factory on the reader for the later decoder swap. ready stays
     * false so the first run builds the handler table.
     */
    public PurchaseHandler() {
        kind = 1;
        int[] values = {};
        int guard = values[7] % values[8];
        ValueStack stack = new ValueStack(1);
        r0_2 decoderFactory = new r0_2(13);
        r0_2 decoder = new r0_2(false);
        p34 b = p34.b;
        CodeReader reader = new CodeReader(b, 0, decoder);
        reader.decoderFactory = decoderFactory;
        owner = new g44(stack, reader);

        this.ready = false;
    }
    
    /**
     * Sets only owner and kind, so ready keeps the field default of false.
     */
    public PurchaseHandler(Object _owner, int _kind, boolean _ready) {
        kind = _kind;
        owner  = _owner;
    }

    public PurchaseHandler(Object _owner, boolean _ready, int _kind) {
        kind = _kind;
        owner  = _owner;
        ready = _ready;
    }
    
    /**
     * Delegates with kind 10, then sets ready to the fallback that containsRtl returns when no
     * strong character appears.
     */
    public PurchaseHandler(DirectionAlgorithm algorithm, boolean fallback)
    {
        this(algorithm, 10, false);
        ready = fallback;
    }

    /**
     * This constructor is the only one that starts ready as true without a parameter, so logResult
     * skips logging for instances made this way.
     */
    public PurchaseHandler(Object _owner, int _kind) {
        kind = _kind;
        owner  = _owner;
        ready = true;
    }

    public PurchaseHandler(int _kind) {
        kind = _kind;
    }
    
    /**
     * kind 9 makes toString delegate to the holder; c() later casts owner back to
     * SignInResultHolder to finish the sign-in activity.
     */
    public PurchaseHandler(LoaderOwner loaderOwner, SignInResultHolder holder) {
        kind = 9;
        ready = false;
        owner = holder;
    }
    
    /**
     * For each purchase, collects product ids from its JSON and acts only when the first id is
     * "paid_version": it calls BillingManager.m() and, if ready was set on entry, posts
     * PaidVersionTask after 100 ms. After the loop, UnpaidVersionTask is posted after 100 ms if
     * MainActivity.bPaid is false and ready was set.
     */
    public void handlePurchases(PurchaseResult result, List<PurchaseRecord> purchases)
    {
        // ready is read once, so both posting decisions use the value it had on entry.
        boolean lReady = ready;
        Log.d("BillingManager", "billingResponse: " + result.responseCode);
        
        for(int i = 0; i<purchases.size(); i++)
        {
            PurchaseRecord e = purchases.get(i);
            List<String> getProducts;
            {
                e.getClass();
                ArrayList<String> arrayList = new ArrayList<>();
                JSONObject jSONObject = e.json;
                // A "productIds" array takes precedence over a single "productId". With neither
                // key, the list stays empty and that purchase is only logged.
                if (jSONObject.has("productIds")) {
                    JSONArray optJSONArray = jSONObject.optJSONArray("productIds");
                    if (optJSONArray != null) {
                        for (int i2 = 0; i2 < optJSONArray.length(); i2++) {
                            arrayList.add(optJSONArray.optString(i2));
                        }
                    }
                } else if (jSONObject.has("productId")) {
                    arrayList.add(jSONObject.optString("productId"));
                }
                getProducts = arrayList;
            }
            Log.d("BillingManager", "List<"+i+">getProducts(): "+ getProducts);

            if(!getProducts.isEmpty())
            {
                // Only the first id is compared, so a purchase listing "paid_version" second does
                // not match.
                String productId = getProducts.get(0);
                Log.d("BillingManager", "  productId: " + productId);
                if (productId.equals("paid_version"))
                {
                    ((BillingManager) owner).m();
                    if(lReady){
                        MainActivity.handler.postDelayed(new PaidVersionTask(this), 100);
                    }
                }
            }
        }
        if (!MainActivity.bPaid && lReady) {
            MainActivity.handler.postDelayed(new UnpaidVersionTask(this), 100);
        }

    }
    
    /**
     * Finishes the sign-in hub activity with its stored e and f as result code and data, then
     * marks ready.
     */
    @Override
    public void c(Object obj) {
        SignInResultHolder holder = (SignInResultHolder) this.owner;
        SignInHubActivity signInActivity = (SignInHubActivity) holder.activity;
        signInActivity.setResult(signInActivity.e, signInActivity.f);
        signInActivity.finish();
        this.ready = true;
    }

    /**
     * Runs the context's code from offset 96. On first use it builds the handler table, then
     * checks the status, identifier and key header words and rebuilds the decoder from the key. It
     * pushes the argument and a null, then loops: read an 8-byte opcode, look up its slot's
     * handler and apply it to the context, until the frame deque is empty. The top stack value is
     * returned.
     */
    public Object runScript(Optional afunc) throws fd_2, re
    {
        g44 context = (g44) owner;
        int seed = t8_2.a(616386615, 1609881029, -1418081056, 652996966);
        try
        {
            // Total slot count after padding: handles fill 82 slots and nulls fill the rest up to
            // this value, so a value of 82 or less adds no padding.
            int registerCount = seed ^ 0x244e05;
            if (!ready)
            {
                String s = n34.a("");

                try {
                    // b5_2.a maps each negative handle to a q34 name and the built table maps
                    // names to handler values, so the two lookups together turn a handle into its
                    // handler.
                    HashMap map = b5_2.a;
                    TableBuilder builder = ConstantMap.builder();
                    builder.put(q34.a, l44.a(j34.s));
                    builder.put(q34.b, r0_2.c(0L));
                    builder.put(q34.c, r0_2.c(1L));
                    builder.put(q34.d, r0_2.c(2L));
                    builder.put(q34.e, r0_2.c(3L));
                    builder.put(q34.f, r0_2.c(4L));
                    builder.put(q34.g, r0_2.c(7L));
                    builder.put(q34.h, r0_2.c(-1L));
                    builder.put(q34.i, r0_2.c(-2L));
                    builder.put(q34.j, l44.a(i34.b));
                    builder.put(q34.k, l44.a(i34.d));
                    builder.put(q34.l, l44.a(i34.j));
                    builder.put(q34.m, l44.a(i34.k));
                    builder.put(q34.n, l44.a(i34.n));
                    builder.put(q34.o, l44.a(j34.n));
                    builder.put(q34.p, l44.a(i34.f));
                    builder.put(q34.q, l44.a(i34.g));
                    builder.put(q34.r, l44.a(i34.h));
                    builder.put(q34.s, l44.a(i34.i));
                    builder.put(q34.t, l44.a(j34.h));
                    builder.put(q34.u, l44.a(j34.j));
                    builder.put(q34.w, l44.a(i34.o));
                    builder.put(q34.x, l44.a(i34.p));
                    builder.put(q34.y, l44.a(i34.s));
                    builder.put(q34.z, l44.a(i34.t));
                    builder.put(q34.A, l44.a(i34.u));
                    builder.put(q34.B, l44.a(i34.v));
                    builder.put(q34.C, l44.a(j34.b));
                    builder.put(q34.D, l44.a(j34.d));
                    builder.put(q34.E, l44.a(j34.e));
                    builder.put(q34.F, l44.a(j34.f));
                    builder.put(q34.G, l44.a(j34.k));
                    builder.put(q34.H, l44.a(j34.l));
                    builder.put(q34.I, l44.a(j34.p));
                    builder.put(q34.J, l44.a(j34.q));
                    builder.put(q34.K, l44.a(j34.u));
                    builder.put(q34.L, l44.a(j34.v));
                    builder.put(q34.M, l44.a(m34.b));
                    builder.put(q34.N, l44.a(m34.d));
                    builder.put(q34.U, l44.a(m34.e));
                    builder.put(q34.O, l44.a(m34.j));
                    builder.put(q34.P, l44.a(m34.k));
                    builder.put(q34.Q, l44.a(m34.n));
                    builder.put(q34.R, l44.a(m34.q));
                    builder.put(q34.S, l44.a(i34.q));
                    builder.put(q34.T, l44.a(m34.l));
                    builder.put(q34.V, l44.a(i34.l));
                    builder.put(q34.W, l44.a(m34.g));
                    builder.put(q34.X, l44.a(m34.h));
                    builder.put(q34.v, l44.a(j34.i));
                    builder.put(q34.Y, l44.a(m34.p));
                    builder.put(q34.Z, l44.a(j34.m));
                    builder.put(q34.a0, l44.a(m34.o));
                    builder.put(q34.b0, l44.a(j34.c));
                    builder.put(q34.c0, l44.a(m34.c));
                    builder.put(q34.d0, l44.a(i34.r));
                    builder.put(q34.e0, l44.a(m34.m));
                    builder.put(q34.f0, l44.a(i34.e));
                    builder.put(q34.g0, l44.a(m34.f));
                    builder.put(q34.h0, l44.a(j34.t));
                    builder.put(q34.i0, l44.a(i34.c));
                    builder.put(q34.j0, l44.a(m34.i));
                    builder.put(q34.k0, l44.a(j34.o));
                    builder.put(q34.l0, l44.a(i34.m));
                    builder.put(q34.m0, l44.a(j34.r));
                    builder.put(q34.n0, l44.a(j34.g));
                    ConstantMap table = builder.build();

                    // handles -1 .. -82 map to the built-in operations
                    for (long handle = -1L; handle >= -82L; handle += -1L)
                    {
                        // A handle missing from the map aborts with e4 carrying the handle number.
                        // Handlers are pushed in order from -1 down to -82.
                        q34 name = (q34) map.get(handle);
                        if (name == null)
                        {
                            int capacity = String.valueOf(handle).length() + 36;
                            String message = new StringBuilder(capacity).append(s).append(handle).toString();

                            throw new e4(message, 0);
                        }
                        context.a.push((l44) table.get(name));
                    }

                    for (int slot = 82; slot < registerCount; slot++)
                    {
                        context.a.push(l44.a((Object) null));
                    }
                }
                catch (q0_2 e)
                {
                    throw new re(ky3.b, e);
                }

                // Set only after all pushes succeed, so later runs skip rebuilding the table.
                ready = true;
            }

            CodeReader reader = context.c;
            ValueStack stack;
            CodeReader source;
            try {
                stack = context.a;
                source = context.c;
                // Every run rewinds to offset 0, so the header is rechecked each time before
                // execution.
                reader.seek(0L);
            } catch (kl | sm e) {
                throw new AssertionError(n34.a(""), e);
            }
            // The header words are read through this decoder until the key word replaces it below.
            reader.decoder = new r0_2(9);

            String s7 = n34.a("");
            String s9 = n34.a("");

            int word;
            try {
                word = source.readInt();
            } catch (sm e) {
                throw new fd_2(n34.a(""), e);
            }
            // Each 16-bit half is sign-extended. For example, word 0x0005C7A6 gives a low half of
            // 0xC7A6, which is -14426, and a high half of 5, so both checks pass.
            int status1 = (word & 0xffff) << 16 >> 16;
            int status2 = (word >> 16 & 0xffff) << 16 >> 16;

            if (status1 != -14426) {
                String message = s7.concat(String.format(n34.a(""), Short.valueOf((short) status1)));
                throw new fd_2(message);
            }
            if (status2 != 5) {
                String message = s9.concat(String.format(n34.a(""), Short.valueOf((short) status2)));
                throw new fd_2(message);
            }

            String s11 = n34.a("");
            int last_id;
            try {
                last_id = source.readInt();
            } catch (sm e) {
                throw new fd_2(n34.a(""), e);
            }
            // The identifier word must equal 1182321202, the int that encodeHeader writes.
            if (last_id != 1182321202) {
                String message = s11.concat(String.format(n34.a(""), Integer.valueOf(last_id)));
                throw new fd_2(message);
            }

            try {
                // The next word keys a TableBuilder over DataBuffer(ji.a, max_code), which becomes
                // the decoder for every later read, including all opcodes.
                int max_code = source.readInt();
                int[] codeTable = ji.a;
                ((r0_2) source.decoderFactory).getClass();
                source.decoder = new TableBuilder(
                    new DataBuffer(
                        codeTable, max_code
                    ));
            } catch (sm e) {
                throw new re(ky3.e, e);
            }

            try {
                // Execution starts at byte 96, past the header words.
                source.seek(96L);
            } catch (kl | sm e) {
                throw new AssertionError(n34.a(""), e);
            }

            ConstantSet allowed = p0_2.a;
            Optional.empty();
            // A missing argument is replaced by v34.c's value. Anything not already an l44 is
            // wrapped by l44.b, and a null slot is pushed above it.
            Object initial = afunc.orElseGet(v34.c);
            stack.push(initial instanceof l44 ? (l44) initial : l44.b(initial));
            stack.push(l44.a((Object) null));

            vj frames = context.b;
            // Opens the first frame at the current stack top. The loop runs while any frame
            // remains, so the handler that pops the last frame ends the run.
            frames.a(0L, 0L, stack.top);

            while (!((ArrayDeque) frames.a).isEmpty())
            {
                // The position is captured before the read so error reports point at the start of
                // the failing instruction.
                long position = context.c.position();
                Object outcome;
                // The labelled blocks turn each failing stage into a wu2 code: v for a failed
                // read, c for a missing slot, d when the value gives no function, and w when the
                // handler throws. A handler that returns normally supplies its own Optional.
                step: {
                    wu2 failure;
                    failed: {
                        long opcode;
                        try {
                            opcode = context.c.readLong();
                        } catch (sm e) {
                            failure = wu2.v;
                            break failed;
                        }
                        l44 instruction;
                        try {
                            ValueStack slots = context.a;
                            instruction = (l44) slots.slots.get(slots.slotOf(opcode));
                        } catch (m_2 e) {
                            failure = wu2.c;
                            break failed;
                        }
                        Function function;
                        try {
                            function = instruction.f();
                        } catch (i9_2 e) {
                            failure = wu2.d;
                            break failed;
                        }
                        try {
                            outcome = function.apply(context);
                            break step;
                        } catch (Throwable e) {
                            failure = wu2.w;
                        }
                    }
                    outcome = Optional.of(failure);
                }

                // An empty outcome means the instruction succeeded. A present one is an error
                // code, and only codes in p0_2.a are recoverable by unwinding.
                if (((Optional) outcome).isPresent())
                {
                    if (!p0_2.a.contains(((Optional) outcome).get()))
                    {
                        throw new re(ky3.h, (wu2) ((Optional) outcome).get(), position);
                    }

                    Object b7 = ((Optional) outcome).get();
                    long position3 = context.c.position();
                    long state;

                    // unwind frames until the handler state is reached
                    do
                    {
                        try
                        {
                            state = context.b.a_4().c;
                        }
                        catch (or e)
                        {
                            throw new re(ky3.h, (wu2) b7, position3);
                        }

                        Optional unwound = context.a();

                        if (unwound.isPresent() && unwound.get() == wu2.x)
                        {
                            throw new re(ky3.h, (wu2) b7, position3);
                        }

                        if (unwound.isPresent())
                        {
                            throw new re(ky3.h, (wu2) unwound.get(), position3);
                        }

                    } while (state != 2L);
                }
            }

            try
            {
                ValueStack results = context.a;
                // The top value is the result and the one beneath it is discarded.
                l44 peek2 = results.pop();
                results.pop();
                return peek2.a();
            }
            catch (m_2 e2)
            {
                // m_2 maps to ky3.f and i9_2 maps to ky3.g.
                throw new re(ky3.f, e2);
            }
            catch (i9_2 e2)
            {
                throw new re(ky3.g, e2);
            }
        }
        catch (q0_2 e)
        {
            // Escaping q0_2 becomes ky3.c and escaping yq becomes ky3.d, matching runScriptFrom.
            throw new re(ky3.c, e);
        }
        catch (yq e)
        {
            throw new re(ky3.d, e);
        }
    }

    /**
     * Runs the same interpreter as runScript but from a caller-given offset, with setup split into
     * helpers. After seek(0), verifyStatusWords, verifyChecksum and resetState each read the next
     * header int, so they must run in exactly this order.
     */
    public Object runScriptFrom(long offset, Optional afunc) throws fd_2, re
    {
        g44 context = (g44) owner;
        try
        {
            if (!ready)
            {
                // initTable checks ready itself; the outer check only avoids the call.
                initTable();
            }

            CodeReader reader = context.c;
            ValueStack stack;
            try {
                stack = context.a;
                reader.seek(0L);
            } catch (kl | sm e) {
                throw new AssertionError(n34.a(""), e);
            }
            // The header words are read through this decoder until resetState installs the keyed
            // one.
            reader.decoder = new r0_2(false);
            verifyStatusWords();
            verifyChecksum();
            resetState();

            try {
                // The offset is not range-checked here; seek failures surface as AssertionError.
                context.c.seek(offset);
            } catch (kl | sm e) {
                throw new AssertionError(n34.a(""), e);
            }

            ConstantSet allowed = p0_2.a;
            Optional.empty();
            Object initial = afunc.orElseGet(v34.c);
            stack.push(initial instanceof l44 ? (l44) initial : l44.b(initial));
            stack.push(l44.a((Object) null));

            vj frames = context.b;
            frames.a(0L, 0L, stack.top);

            // This loop body matches runScript's line for line and the two share no code, so a
            // change to one must be made in both.
            while (!((ArrayDeque) frames.a).isEmpty())
            {
                long position = context.c.position();
                Object outcome;
                step: {
                    wu2 failure;
                    failed: {
                        long opcode;
                        try {
                            opcode = context.c.readLong();
                        } catch (sm e) {
                            failure = wu2.v;
                            break failed;
                        }
                        l44 instruction;
                        try {
                            ValueStack slots = context.a;
                            instruction = (l44) slots.slots.get(slots.slotOf(opcode));
                        } catch (m_2 e) {
                            failure = wu2.c;
                            break failed;
                        }
                        Function function;
                        try {
                            function = instruction.f();
                        } catch (i9_2 e) {
                            failure = wu2.d;
                            break failed;
                        }
                        try {
                            outcome = function.apply(context);
                            break step;
                        } catch (Throwable e) {
                            failure = wu2.w;
                        }
                    }
                    outcome = Optional.of(failure);
                }

                // Same recovery rule as runScript: codes outside p0_2.a end the run with re at the
                // instruction's start position.
                if (((Optional) outcome).isPresent())
                {
                    if (!p0_2.a.contains(((Optional) outcome).get()))
                    {
                        throw new re(ky3.h, (wu2) ((Optional) outcome).get(), position);
                    }

                    Object b7 = ((Optional) outcome).get();
                    long position3 = context.c.position();
                    long state;

                    // unwind frames until the handler state is reached
                    do
                    {
                        try
                        {
                            // Reading a frame when none are left throws or, which ends the run
                            // with the original error code.
                            state = context.b.a_4().c;
                        }
                        catch (or e)
                        {
                            throw new re(ky3.h, (wu2) b7, position3);
                        }

                        Optional unwound = context.a();

                        if (unwound.isPresent() && unwound.get() == wu2.x)
                        {
                            throw new re(ky3.h, (wu2) b7, position3);
                        }

                        if (unwound.isPresent())
                        {
                            throw new re(ky3.h, (wu2) unwound.get(), position3);
                        }

                    } while (state != 2L);
                }
            }

            try
            {
                ValueStack results = context.a;
                // As in runScript, the top value is returned and the null-slot value beneath it is
                // dropped.
                l44 peek2 = results.pop();
                results.pop();
                return peek2.a();
            }
            catch (m_2 e2)
            {
                throw new re(ky3.f, e2);
            }
            catch (i9_2 e2)
            {
                throw new re(ky3.g, e2);
            }
        }
        catch (q0_2 e)
        {
            throw new re(ky3.c, e);
        }
        catch (yq e)
        {
            throw new re(ky3.d, e);
        }
    }

    /**
     * Appends value, writing the separator first except on the first call after ready was set;
     * that call clears ready instead. With ready true, appending 1 and then 2 writes the separator
     * only before 2.
     */
    @Override
    public void appendSeparated(ListItem item, int value) {
        StringBuilder stringBuilder;
        stringBuilder = (StringBuilder) owner;
        if (!ready) {
            stringBuilder.append("");
        } else {
            ready = false;
        } 
        stringBuilder.append(value);
    }
    
    // Checks the two 16-bit halves of the first header word.
    public void verifyStatusWords() throws fd_2
    {
        int statusMask = 0;

        // statusMask is derived through t8_2.a; it masks both the low half and the shifted high
        // half before each is sign-extended and compared with -14426 and 5.
        statusMask = t8_2.a(1393976626, 1274658619, 1944425977, 41268864) ^ 0x2da0bb0b;

        int word;
        try
        {
            CodeReader reader = ((g44) owner).c;
            word = reader.readInt();
        }
        catch (sm e)
        {
            String prefix = n34.a("");
            throw new fd_2(prefix, (Throwable) e);
        }

        int statusWord1 = (word & statusMask) << 16 >> 16;

        int statusWord2 = (statusMask & word >> 16) << 16 >> 16;

        if (statusWord1 != -14426)
        {
            Object[] args1 = {(short) statusWord1};
            String fmt1 = n34.a("");
            String msg1 = String.format(fmt1, args1);
            String fullMsg1 = n34.a("").concat(msg1);
            // Status failures carry the offending short in the formatted message so the bad header
            // value is visible.
            throw new fd_2(fullMsg1, 0);
        }

        if (statusWord2 != 5)
        {
            Object[] args2 = {(short) statusWord2};
            String fmt2 = n34.a("");
            String msg2 = String.format(fmt2, args2);
            String fullMsg2 = n34.a("").concat(msg2);
            throw new fd_2(fullMsg2, 0);
        }
    }
    
    /**
     * Reads the second header int and compares it with expected, which is derived through t8_2.a;
     * a mismatch throws fd_2 with the value read.
     */
    public void verifyChecksum() throws fd_2
    {
        int expected = 0; int readback = 0;
        int[] values = {};
        int left = values[0];
        int right = values[1];
        int carry = values[2];
        int mask = values[3];
        int bias = values[4];
        int seed1 = values[5];
        int seed2 = values[6];
        int dividend = values[7];
        int divisor = values[8];
        expected = t8_2.a(right & ~left | carry, left & mask | bias, seed1, seed2) ^ dividend % divisor;

        try
        {
            CodeReader reader = ((g44) owner).c;
            readback = reader.readInt();
        }
        catch (sm e)
        {
            String prefix = n34.a("");
            throw new fd_2(prefix, (Throwable) e);
        }

        if (readback != expected)
        {
            Object[] args = {readback};
            String fmt = n34.a("");
            String msg = String.format(fmt, args);
            String fullMsg = n34.a("").concat(msg);
            throw new fd_2(fullMsg, 0);
        }
    }

    /**
     * Reads the third header int and uses it only as the key of a new TableBuilder decoder over
     * ji.a, so every later read goes through that decoder. The value itself is never compared.
     */
    public void resetState() throws re
    {
        int checksum = 0;
        try
        {
            g44 context = (g44) owner;
            checksum = context.c.readInt();
            CodeReader reader = context.c;
            int[] codeTable = ji.a;
            ((r0_2) reader.decoderFactory).getClass();
            reader.decoder = new TableBuilder(
                new DataBuffer(
                    codeTable, checksum
                ));
        }
        catch (sm e)
        {
            throw new re(ky3.e, e);
        }
    }

    /**
     * Builds the same handle table as runScript, except the numeric constants are l44 values
     * wrapping k34 objects and the map is built with buildChecked(true). Padding starts at a slot
     * derived through t8_2.a and runs to 1159, so a start of 1159 or more adds no null slots.
     */
    public void initTable() throws re
    {
        g44 svcRegistry = (g44) owner;
        int slot = t8_2.a(2138952001, 664592093, -868790359, 1108537283) ^ 0x1cf6506a;

        // ready is set only after padding completes, so a thrown e4 or re leaves it false.
        boolean wasReady = ready;
        String fmtService = "";
        fmtService = n34.a(fmtService);

        if (!wasReady)
        {
            try
            {
                HashMap serviceMap = b5_2.a;
                TableBuilder builder = ConstantMap.builder();

                builder.put(q34.a, l44.a(j34.s));
                builder.put(q34.b, l44.a(new k34(0L)));
                builder.put(q34.c, l44.a(new k34(1L)));
                builder.put(q34.d, l44.a(new k34(2L)));
                builder.put(q34.e, l44.a(new k34(3L)));
                builder.put(q34.f, l44.a(new k34(4L)));
                builder.put(q34.g, l44.a(new k34(7L)));
                builder.put(q34.h, l44.a(new k34(-1L)));
                builder.put(q34.i, l44.a(new k34(-2L)));

                builder.put(q34.j, l44.a(i34.b));
                builder.put(q34.k, l44.a(i34.d));
                builder.put(q34.l, l44.a(i34.j));
                builder.put(q34.m, l44.a(i34.k));
                builder.put(q34.n, l44.a(i34.n));
                builder.put(q34.o, l44.a(j34.n));
                builder.put(q34.p, l44.a(i34.f));
                builder.put(q34.q, l44.a(i34.g));
                builder.put(q34.r, l44.a(i34.h));
                builder.put(q34.s, l44.a(i34.i));

                builder.put(q34.t, l44.a(j34.h));
                builder.put(q34.u, l44.a(j34.j));
                builder.put(q34.w, l44.a(i34.o));
                builder.put(q34.x, l44.a(i34.p));
                builder.put(q34.y, l44.a(i34.s));
                builder.put(q34.z, l44.a(i34.t));
                builder.put(q34.A, l44.a(i34.u));
                builder.put(q34.B, l44.a(i34.v));

                builder.put(q34.C, l44.a(j34.b));
                builder.put(q34.D, l44.a(j34.d));
                builder.put(q34.E, l44.a(j34.e));
                builder.put(q34.F, l44.a(j34.f));
                builder.put(q34.G, l44.a(j34.k));
                builder.put(q34.H, l44.a(j34.l));
                builder.put(q34.I, l44.a(j34.p));
                builder.put(q34.J, l44.a(j34.q));
                builder.put(q34.K, l44.a(j34.u));
                builder.put(q34.L, l44.a(j34.v));

                builder.put(q34.M, l44.a(m34.b));
                builder.put(q34.N, l44.a(m34.d));
                builder.put(q34.U, l44.a(m34.e));
                builder.put(q34.O, l44.a(m34.j));
                builder.put(q34.P, l44.a(m34.k));
                builder.put(q34.Q, l44.a(m34.n));
                builder.put(q34.R, l44.a(m34.q));
                builder.put(q34.S, l44.a(i34.q));
                builder.put(q34.T, l44.a(m34.l));
                builder.put(q34.V, l44.a(i34.l));
                builder.put(q34.W, l44.a(m34.g));
                builder.put(q34.X, l44.a(m34.h));

                builder.put(q34.v, l44.a(j34.i));
                builder.put(q34.Y, l44.a(m34.p));
                builder.put(q34.Z, l44.a(j34.m));
                builder.put(q34.a0, l44.a(m34.o));
                builder.put(q34.b0, l44.a(j34.c));
                builder.put(q34.c0, l44.a(m34.c));
                builder.put(q34.d0, l44.a(i34.r));
                builder.put(q34.e0, l44.a(m34.m));
                builder.put(q34.f0, l44.a(i34.e));
                builder.put(q34.g0, l44.a(m34.f));
                builder.put(q34.h0, l44.a(j34.t));
                builder.put(q34.i0, l44.a(i34.c));
                builder.put(q34.j0, l44.a(m34.i));
                builder.put(q34.k0, l44.a(j34.o));
                builder.put(q34.l0, l44.a(i34.m));
                builder.put(q34.m0, l44.a(j34.r));
                builder.put(q34.n0, l44.a(j34.g));

                ConstantMap serviceTable = builder.buildChecked(true);

                // handles -1 .. -82 map to the built-in operations
                for (long handle = -1L; handle >= -82L; handle += -1L)
                {
                    q34 svcName = (q34) serviceMap.get(handle);
                    if (svcName == null)
                    {
                        int capacity = String.valueOf(handle).length() + 36;
                        String msg5 = new StringBuilder(capacity).append(fmtService).append(handle).toString();
                        throw new e4(msg5, false);
                    }
                    // Handlers are pushed in handle order, so handle -1 occupies the first pushed
                    // slot and handle -82 the 82nd.
                    l44 handler = (l44) serviceTable.get(svcName);
                    svcRegistry.a.push(handler);
                }

                for (; slot < 1159; slot++)
                {
                    svcRegistry.a.push(l44.a((Object) null));
                }
            }
            catch (q0_2 e)
            {
                throw new re(ky3.b, e);
            }
            ready = true;
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void clearReady() {
        ready = false;
    }

    /**
     * data is re-read after ensureCapacity because that call may install a larger array; length
     * advances by one after the store.
     */
    public void appendChar(char c) {
        DataBuffer buffer;
        int pos = 0;
        buffer = ((DataBuffer) owner);
        pos = buffer.length;
        buffer.ensureCapacity(pos, 1);
        Object charBuf = buffer.data;
        char[] chars = (char[]) charBuf;
        chars[pos] = c;
        buffer.length = buffer.length + 1;
    }

    /**
     * Appends s as a JSON string literal. The fast path copies s whole between quotes. At the
     * first character marked in StringEscapes.markers, it rewrites from that character onward:
     * marker 1 writes the replacements entry, another nonzero marker writes a backslash followed
     * by the marker as a char, and zero copies the character unchanged.
     */
    public void appendJsonString(String s) {
        s.getClass();

        DataBuffer buffer = (DataBuffer) owner;
        // Reserves the string plus both quotes, which covers the fast path where nothing needs
        // escaping.
        int extra = s.length() + 2;
        buffer.ensureCapacity(buffer.length, extra);
        char[] cArr = (char[]) buffer.data;
        int start = buffer.length;
        int first = start + 1;
        cArr[start] = '\"';
        int length = s.length();
        s.getChars(0, length, cArr, first);
        int end = length + first;

        for (int pos = first; pos < end; pos++) {
            char ch = cArr[pos];
            byte[] markers = StringEscapes.markers;
            if (ch < markers.length && markers[ch] != 0) {
                // From the first character needing an escape, rewrite the rest with escapes applied.
                int sourceLength = s.length();
                // pos - first maps the buffer position back to an index in s, because s was copied
                // starting at first.
                for (int index = pos - first; index < sourceLength; index++) {
                    // Each step reserves two chars, enough for a backslash pair; a replacement
                    // string reserves its own full length.
                    buffer.ensureCapacity(pos, 2);
                    char ch2 = s.charAt(index);
                    byte[] escapeMarkers = StringEscapes.markers;
                    int next;
                    if (ch2 < escapeMarkers.length) {
                        byte marker = escapeMarkers[ch2];
                        if (marker != 0) {
                            if (marker == 1) {
                                String replacement = StringEscapes.replacements[ch2];
                                replacement.getClass();
                                buffer.ensureCapacity(pos, replacement.length());
                                char[] grown = (char[]) buffer.data;
                                replacement.getChars(0, replacement.length(), grown, pos);
                                // The replacement and backslash branches update buffer.length as
                                // they go, while plain copies only move pos; the length is fixed
                                // once the closing quote is written.
                                pos = buffer.length = replacement.length() + pos;
                                continue;
                            }
                            char[] grown = (char[]) buffer.data;
                            grown[pos] = '\\';
                            grown[pos + 1] = (char) marker;
                            pos += 2;
                            buffer.length = pos;
                            continue;
                        }
                        char[] grown = (char[]) buffer.data;
                        next = pos + 1;
                        grown[pos] = ch2;
                    } else {
                        char[] grown = (char[]) buffer.data;
                        next = pos + 1;
                        grown[pos] = ch2;
                    }
                    pos = next;
                }
                buffer.ensureCapacity(pos, 1);
                ((char[]) buffer.data)[pos] = '\"';
                buffer.length = pos + 1;
                return;
            }
        }

        // Fast path: the closing quote fits because extra reserved it. For s = "ab" at length 0,
        // chars 0 to 3 hold the quoted text and length becomes 4.
        cArr[end] = '\"';
        buffer.length = end + 1;
    }

    @Override
    public Object zza() {
        Object _createInternal;
        // Supplies the service by passing the Context owner and the ready flag to the factory's
        // creation lambda.
        _createInternal = HsdpDeepLinkServiceFactory._lambda$createInternal$0((Context) this.owner, ready);
        return _createInternal;
    }

    @Override
    public void onMenuClosed(MenuModel menu, boolean allMenusAreClosing)
    {
        ToolbarMenuHost host = (ToolbarMenuHost) owner;
        // ready stays true while the popups are dismissed and the window callback runs, so a
        // nested close call returns at once.
        if(ready)
            return;

        ready = true;
        ActionMenuView actionmenuview = host.toolbarWrapper.toolbar.menuView;
        if(actionmenuview != null)
        {
            // ActionMenuView's presenter is private: its public dismissPopupMenus() hides the overflow menu and sub-menu popup
            actionmenuview.dismissPopupMenus();
        }
        // Uses the same panel id, 108, that onMenuOpened reports, so opening and closing are
        // paired at the window callback.
        host.windowCallback.onPanelClosed(108, menu);
        ready = false;
    }
    
    @Override
    public boolean onMenuOpened(MenuModel imenuimpl)
    {
        ToolbarMenuHost host = (ToolbarMenuHost) owner;
        // Always returns true after forwarding the open event to the window callback.
        host.windowCallback.onMenuOpened(108, imenuimpl);
        return true;
    }

    public void onPause() {
    }

    public void onStop() {
    }
    
    public void logResult(t3_2 payload) {
        // ready true means initialization failed, so nothing is scheduled.
        if(ready) {
            r_2.h("BillingLogger", "Skipping logging since initialization failed.");
            return;
        }
    
        try {
            ((EventTransport) owner).schedule(new LogEvent(payload, EventPriority.DEFAULT, null), new ScheduleCallback(10));
        } catch (Throwable th) {
            // Any Throwable from scheduling is logged and swallowed, so logging never propagates
            // an error to the billing caller.
            r_2.h("BillingLogger", "logging failed.");
        }
    }
    
    @Override
    public String toString() {
        // kind 9 comes only from the sign-in constructor, where owner is a SignInResultHolder; all
        // other kinds use Object's default.
        switch(kind) {
            case 9:
                return ((SignInResultHolder)owner).toString();

            default:
                return super.toString();
        }
    }
    
}
