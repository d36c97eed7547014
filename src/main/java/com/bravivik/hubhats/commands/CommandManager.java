package com.bravivik.hubhats.commands;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.bravivik.hubhats.Main;
import com.bravivik.hubhats.commands.command.HatHelpCommand;
import com.bravivik.hubhats.commands.command.HatJoinItemCommand;
import com.bravivik.hubhats.commands.command.HatReloadCommand;
import com.bravivik.hubhats.commands.command.HatSetLoreCommand;
import com.bravivik.hubhats.commands.command.HatSetTitleCommand;

import java.util.Set;

public class CommandManager {

	/**
	 * A HashSet, so the help listing does not follow the order the commands are added in.
	 */
	public Set<Command> commands = Sets.newHashSet();
	
	public CommandManager(Main plugin) {
		// args[0] is the subcommand itself. help, reload and setjoinitem take nothing more; setlore and
		// settitle take up to one more, so a missing one reaches their own usage reply. reload,
		// setjoinitem, setlore and settitle cast the sender to Player, so they are marked player-only.
		HatHelpCommand helpcommand = new HatHelpCommand(plugin, "help", Lists.newArrayList(), "/hubhats help", "View hubhats commands", "hubhats.use", 1, 1, false);
		commands.add(helpcommand);
		HatReloadCommand reload = new HatReloadCommand(plugin, "reload", Lists.newArrayList(), "/hubhats reload", "Reload hubhats config", "hubhats.reload", 1, 1, true);
		commands.add(reload);
		HatJoinItemCommand join = new HatJoinItemCommand(plugin, "setjoinitem", Lists.newArrayList(), "/hubhats setjoinitem", "Set iteminhand as joinitem!", "hubhats.setjoinitem", 1, 1, true);
		commands.add(join);
		HatSetLoreCommand lore = new HatSetLoreCommand(plugin, "setlore", Lists.newArrayList(), "/hubhats setlore <lore>", "Set the join item's lore", "hubhats.setlore", 1, 2, true);
		commands.add(lore);
		HatSetTitleCommand title = new HatSetTitleCommand(plugin, "settitle", Lists.newArrayList(), "/hubhats settitle <title>", "Set the join item's title", "hubhats.settitle", 1, 2, true);
		commands.add(title);
	}
	
	public Set<Command> getCommands() {
		return commands;
	}
}
